/*
 * Sends app analytics to Firebase Analytics. Each tracked event becomes a Firebase event named
 * after its category, with a bundle holding the action and at most one label/value pair. The
 * resource-id overloads resolve their strings through the context's resources and log the same
 * kind of bundle. User data is sent as a user id or as user properties, and only dimensions that
 * are keys of the shared customDimensionMap get through. The dryRun flag is applied once at
 * construction, and the activity lifecycle callbacks do nothing.
 */
package com.tortevo.mobile.core.analytics.firebase

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.guest_mode.model.UserMembershipType

class FirebaseAnalyticsTracker(private val context: Context, dryRun: Boolean) : AnalyticsTracker {

    private val res: Resources = context.resources
    private val fa: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val ACTION: String = "action"
    private val LABEL: String = "label"
    private val VALUE: String = "value"

    /**
     * When dryRun is true, collection is turned off on the Firebase instance, so later logged
     * events are not collected.
     */
    init {
        fa.setAnalyticsCollectionEnabled(!dryRun)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        val category = event.category
        val action = event.action

        val params = Bundle()
        params.putString(ACTION, action)
        // Only the first name from getParamsNames is sent. For example, with params {screen=home,
        // step=2} and screen listed first, the label is "screen", the value is "home", and step is
        // dropped.
        if (event.hasParams()) {
            val label = event.getParamsNames()[0]
            params.putString(LABEL, label)
            params.putString(VALUE, event.getParam(label))
        }

        // A null category falls back to the fixed event name "ga_event".
        fa.logEvent(category?: "ga_event", params)
    }

    /**
     * Resolves the action string and delegates, so both resource overloads log a bundle that holds
     * only the action.
     */
    override fun trackEvent(categoryResId: Int, actionResId: Int) {
        val action = res.getString(actionResId)
        trackEvent(categoryResId, action)
    }

    override fun trackEvent(categoryResId: Int, actionName: String) {
        val params = Bundle()
        params.putString(ACTION, actionName)

        fa.logEvent(res.getString(categoryResId), params)
    }

    /**
     * Only the uuid reaches Firebase; membershipType is not used here.
     */
    override fun identify(uuid: String, membershipType: UserMembershipType?) {
        fa.setUserId(uuid)
    }

    /**
     * Only the map's keys matter; their Int values play no part. The enum constant's name becomes
     * the user-property key, and a USER_UUID value is also set as the Firebase user id.
     */
    override fun setGlobalCustomDimension(dimension: AnalyticsTracker.CustomDimension, customDimensionValue: String) {
        if (!customDimensionMap.containsKey(dimension)) return

        fa.setUserProperty(dimension.name, customDimensionValue)
        if (AnalyticsTracker.CustomDimension.USER_UUID.name == dimension.name) {
            fa.setUserId(customDimensionValue)
        }
    }

    /**
     * A null name leaves the current screen unchanged.
     */
    override fun setScreenName(name: String?, activity: Activity) {
        if(name == null) return

        fa.setCurrentScreen(activity, name, null)
    }

    override fun logout() {
        // empty
    }

    override fun trackActivityCreated(activity: Activity, savedInstance: Bundle?) {
        // empty
    }

    override fun trackActivityStarted(activity: Activity) {
        // empty
    }

    override fun trackActivityResumed(activity: Activity) {
        // empty
    }

    override fun trackActivityPaused(activity: Activity) {
        // empty
    }

    override fun trackActivityStoped(activity: Activity) {
        // empty
    }

    override fun trackActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        // empty
    }

    override fun trackActivityDestroyed(activity: Activity) {
        // empty
    }

    companion object {
        internal var customDimensionMap: MutableMap<AnalyticsTracker.CustomDimension, Int> = hashMapOf<AnalyticsTracker.CustomDimension, Int>().apply {
            put(AnalyticsTracker.CustomDimension.HOME_CLUB, 1)
            put(AnalyticsTracker.CustomDimension.HOME_CLUB_UUID, 2)
            put(AnalyticsTracker.CustomDimension.USER_UUID, 3)
            put(AnalyticsTracker.CustomDimension.FEEDBACK_TYPE, 4)
            put(AnalyticsTracker.CustomDimension.CLASS_NAME, 5)
            put(AnalyticsTracker.CustomDimension.CLUB_UUID, 6)
        }
    }
}
