/*
 * Declares the analytics operations the app calls: events given as an AnalyticsEvent or as string
 * resources, user identification and logout, user-level custom dimensions, the screen name, and
 * one hook per activity lifecycle step, which TortevoApplication's callbacks call with the
 * activity's arguments.
 */
package com.tortevo.mobile.core.analytics

import android.app.Activity
import android.os.Bundle
import android.support.annotation.StringRes

import com.tortevo.mobile.guest_mode.model.UserMembershipType

/** Reports events, the user and screens to an analytics service. */
interface AnalyticsTracker {

    /** User-level dimensions. */
    enum class CustomDimension {
        HOME_CLUB,
        HOME_CLUB_UUID,
        USER_UUID,
        FEEDBACK_TYPE,
        CLASS_NAME,
        CLUB_UUID
    }

    fun trackEvent(event: AnalyticsEvent)

    /**
     * Category and action both come from string resources; the next overload takes the action as
     * literal text.
     */
    fun trackEvent(@StringRes categoryResId: Int, @StringRes actionResId: Int)

    fun trackEvent(@StringRes categoryResId: Int, actionName: String)

    /**
     * membershipType may be null, so a user can be identified by uuid alone.
     */
    fun identify(uuid: String, membershipType: UserMembershipType?)

    fun setGlobalCustomDimension(dimension: CustomDimension, customDimensionValue: String)

    /**
     * TrainingPlansListActivity calls this on each resume with its screen name.
     */
    fun setScreenName(name: String?, activity: Activity)

    fun logout()

    fun trackActivityCreated(activity: Activity, savedInstance: Bundle?)

    fun trackActivityStarted(activity: Activity)

    fun trackActivityResumed(activity: Activity)

    fun trackActivityPaused(activity: Activity)

    fun trackActivityStoped(activity: Activity)

    fun trackActivitySaveInstanceState(activity: Activity, outState: Bundle?)

    fun trackActivityDestroyed(activity: Activity)
}
