/*
 * Creates the application-wide AppComponent at startup and keeps it in a companion field that
 * getComponent returns to the rest of the app. It also registers one lifecycle callback object
 * whose methods pass every activity event, with its arguments, to the component's analytics
 * tracker.
 */
package com.tortevo.mobile.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.tortevo.mobile.inject.AppComponent

/**
 * Holds the application-scoped objects and forwards the activity lifecycle to the analytics tracker.
 */
class TortevoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before the callbacks are registered and before any activity is created, so
        // getComponent works from an activity's onCreate.
        appComponent = AppComponent(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // The tracker is fetched from the component on each event rather than kept in a field.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                appComponent.analyticsTracker().trackActivityCreated(activity, savedInstanceState)

            override fun onActivityStarted(activity: Activity) = appComponent.analyticsTracker().trackActivityStarted(activity)

            override fun onActivityResumed(activity: Activity) = appComponent.analyticsTracker().trackActivityResumed(activity)

            override fun onActivityPaused(activity: Activity) = appComponent.analyticsTracker().trackActivityPaused(activity)

            override fun onActivityStopped(activity: Activity) = appComponent.analyticsTracker().trackActivityStoped(activity)

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
                appComponent.analyticsTracker().trackActivitySaveInstanceState(activity, outState)

            override fun onActivityDestroyed(activity: Activity) = appComponent.analyticsTracker().trackActivityDestroyed(activity)
        })
    }

    companion object {
        /**
         * lateinit: getComponent called before Application.onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var appComponent: AppComponent

        fun getComponent(): AppComponent = appComponent
    }
}
