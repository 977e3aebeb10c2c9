/*
 * Checks that calls made through the app's analytics tracker reach the Firebase Analytics SDK,
 * judged by the SDK's own "FA" log lines that ShadowLog captures. The test grants the permissions
 * and registers the measurement service binding that the SDK needs under Robolectric, enables
 * verbose FA logging, sets analytics dry run to "false" and starts the account server. It then
 * opens the account screen, which is expected to set the screen name, and sends an event, a user
 * id and a global dimension. Finally it polls the logs until all four lines appear or 30 seconds
 * pass.
 */
package com.tortevo.mobile.core.analytics.firebase

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.util.Log

import com.google.android.gms.measurement.AppMeasurementService
import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker.CustomDimension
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

    /**
     * True when any single FA log line contains every part, in any order.
     */
    private fun logged(vararg parts: String) =
        ShadowLog.getLogs().any { log -> log.tag == "FA" && parts.all { log.msg.contains(it) } }

    @Test
    fun eventsUserAndScreenNameReachFirebase() {
        // What Robolectric doesn't give: the manifest's permissions and a binder for Firebase's in-app service.
        val app = RuntimeEnvironment.getApplication()
        // Without these permissions the SDK does not start its work.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // The service's binder is obtained and registered below, so that the SDK's bindService to
        // this component returns it.
        val binder = Robolectric.buildService(AppMeasurementService::class.java).create().get()
            .onBind(Intent("com.google.android.gms.measurement.START"))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AppMeasurementService::class.java), binder)
        // The SDK prints these lines only when the FA tag is loggable at verbose level.
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        // Stored as the string "false"; the expected log lines below require the tracker to pass
        // its calls on to the SDK.
        AppTestSupport.settings().edit().putString(Settings.ANALYTICS_DRY_RUN, "false").commit()
        // The account screen loads from this server during setup.
        val server = AppTestSupport.startServer()
        try {
            // Opening this screen is what produces the screen-name line "my_account,
            // MyAccountTabbedActivity" expected below.
            Robolectric.buildActivity(MyAccountTabbedActivity::class.java).setup()
            val tracker = TortevoApplication.getComponent().analyticsTracker()
            // As the expected line shows, category becomes the event name, action goes into
            // "action", and the param key and value go into "label" and "value".
            tracker.trackEvent(AnalyticsEvent("my_account", "pay_dues").addParam("source", "header"))
            tracker.identify("uuid-1", null)
            tracker.setGlobalCustomDimension(CustomDimension.HOME_CLUB, "Downtown")

            // Firebase's worker is slow to start: wait longer than idleUntil does.
            val end = System.currentTimeMillis() + 30_000
            // Each pass runs the main-looper tasks the SDK posted, then sleeps 20 ms; the check
            // fails the test at the deadline.
            while (!(logged("Setting current screen to name, class: my_account, MyAccountTabbedActivity") &&
                    logged("Logging event: origin=app,name=my_account,", "action=pay_dues", "label=source", "value=header") &&
                    logged("Setting user property: user_id(_id), uuid-1") &&
                    logged("Setting user property: HOME_CLUB, Downtown"))) {
                check(System.currentTimeMillis() < end) { "not all reached Firebase" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            // Stops the server even when the wait fails.
            server.stop()
        }
    }
}
