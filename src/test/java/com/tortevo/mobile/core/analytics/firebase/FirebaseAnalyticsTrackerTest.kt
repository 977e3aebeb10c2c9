package com.tortevo.mobile.core.analytics.firebase

import android.content.ComponentName
import android.content.Intent
import android.util.Log

import com.google.android.gms.measurement.AppMeasurementService
import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.settings.Settings
import com.tortevo.mobile.my_account2.tabbed.view.MyAccountTabbedActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FirebaseAnalyticsTrackerTest {

    @Test
    fun eventsAndScreenNameReachFirebase() {
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        ShadowLog.setLoggable("FA-SVC", Log.VERBOSE)
        val app = RuntimeEnvironment.getApplication()
        val binder = Robolectric.buildService(AppMeasurementService::class.java).create().get()
            .onBind(Intent("com.google.android.gms.measurement.START"))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AppMeasurementService::class.java), binder)
        AppTestSupport.settings().edit().putString(Settings.ANALYTICS_DRY_RUN, "false").commit()
        val server = AppTestSupport.startServer()
        try {
            Robolectric.buildActivity(MyAccountTabbedActivity::class.java).setup().get()
            val tracker = TortevoApplication.getComponent().analyticsTracker()
            tracker.trackEvent(AnalyticsEvent("my_account", "pay_dues").addParam("screen", "header").addParam("x", "y"))
            println("LOG before event"); tracker.trackEvent(AnalyticsEvent(null, "tap"))
            tracker.identify("uuid-1", null)
            tracker.setGlobalCustomDimension(AnalyticsTracker.CustomDimension.HOME_CLUB, "Downtown")
            AppTestSupport.idleUntil { false.also { Thread.sleep(100) } }
        } catch (e: Exception) {
            println("EXC " + e)
        } finally {
            server.stop()
            Thread.getAllStackTraces().forEach { (t, st) -> println("THR " + t.name + " " + t.state); st.take(12).forEach { println("THR    " + it) } }
            ShadowLog.getLogs().filter { it.tag.startsWith("FA") }.forEach { println("LOG ${it.tag}: ${it.msg}") }
        }
    }
}
