/*
 * Tests the tabbed account screen's header, tabs and pay dues button against a local
 * AccountServer. setUp starts a server with the default account. For the dues tests, launch()
 * replaces that server with one whose next payment falls a given number of days after the app's
 * today, and it also writes the dues URL setting, so those tests control both inputs. tearDown
 * stops whichever server is current. The server's request log is the evidence that the account
 * info was fetched again.
 */
package com.tortevo.mobile.my_account2.tabbed

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.support.design.widget.TabLayout
import android.support.v4.graphics.ColorUtils
import android.view.View
import android.widget.TextView

import com.fasterxml.jackson.databind.node.ObjectNode
import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.settings.Settings
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.tabbed.view.MyAccountTabbedActivity
import com.tortevo.mobile.stubs.server.AccountServer

import java.time.Instant
import java.time.ZoneOffset

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MyAccountTabbedActivityTest {

    private lateinit var server: AccountServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun launcherShowsTheAccountHeaderAndTabs() {
        val activity = Robolectric.buildActivity(MyAccountTabbedActivity::class.java).setup().get()
        val name = activity.findViewById<TextView>(R.id.name)

        // Accepts the name with or without one trailing space, and treats either as the header
        // having loaded.
        AppTestSupport.idleUntil { name.text.toString() == "Jordan Miller " || name.text.toString() == "Jordan Miller" }

        assertEquals("Tortevo Springfield Downtown", activity.findViewById<TextView>(R.id.location).text.toString())
        assertEquals("AG-100482", activity.findViewById<TextView>(R.id.membership_number).text.toString())
        assertEquals("Premium", activity.findViewById<TextView>(R.id.membership_type).text.toString())
        assertEquals("$ 49.99", activity.findViewById<TextView>(R.id.next_payment_price).text.toString())
        assertEquals("Jul 15, 2025", activity.findViewById<TextView>(R.id.next_payment_date).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.membership_number_group).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.membership_type_group).visibility)
        val tabs = activity.findViewById<TabLayout>(R.id.view_tabs_strip)
        assertEquals(listOf("Account info", "Sessions", "Expenses"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // the header's texts and the pay button's read well on the bar and on the button
        val bar = (activity.findViewById<View>(R.id.appBarLayout).background as ColorDrawable).color
        // The bar colour comes from casting the app bar's background to ColorDrawable.
        // calculateContrast returns a ratio from 1 to 21 and throws if the background is not
        // opaque. The four header texts are measured on the bar, the pay button's text on the main
        // dynamic colour.
        val pay = activity.findViewById<TextView>(R.id.pay_button)
        val contrasts = listOf(R.id.name, R.id.location, R.id.membership_number_hint, R.id.next_payment_hint).map {
            ColorUtils.calculateContrast(activity.findViewById<TextView>(it).currentTextColor, bar)
        } + ColorUtils.calculateContrast(pay.currentTextColor, BrandingColorFactory.getMainDynamicColor(activity))
        // All five ratios must reach 4.5, and the message lists every ratio so a failure shows
        // which fell short.
        assertTrue(contrasts.toString(), contrasts.all { it >= 4.5 })
    }

    @Test
    fun payDuesShowsOnlyWithADuesUrlAndAPaymentDueWithinAWeek() {
        // Due in 3 days with a URL shows the button; due in 20 days, or an empty URL, hides it.
        assertEquals(View.VISIBLE, payButtonVisibility(dueInDays = 3, duesUrl = DUES_URL))
        assertEquals(View.GONE, payButtonVisibility(dueInDays = 20, duesUrl = DUES_URL))
        assertEquals(View.GONE, payButtonVisibility(dueInDays = 3, duesUrl = ""))
    }

    @Test
    fun payDuesOpensTheLocaleUrlAndItsResultReloadsTheAccount() {
        val controller = launch(dueInDays = 3, duesUrl = DUES_URL)
        val activity = controller.get()
        // The launch's single info request is the baseline for the reload check.
        assertEquals(1, infoRequests())

        activity.findViewById<View>(R.id.pay_button).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The {locale} part of DUES_URL comes back as en under Robolectric's default English
        // locale.
        assertEquals(Uri.parse("https://club.example/en/dues"), started.intent.data)

        controller.pause()
        // A RESULT_OK without data is delivered between pause and resume.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        controller.resume()
        AppTestSupport.idleUntil { infoRequests() == 2 }
    }

    /**
     * Counts only exact matches of method and path, using the uuid of the server now running.
     */
    private fun infoRequests() = server.requests().count { it == "GET /np/exerciser/${server.uuid()}/my-account/info" }

    private fun payButtonVisibility(dueInDays: Long, duesUrl: String): Int {
        val controller = launch(dueInDays, duesUrl)
        val visibility = controller.get().findViewById<View>(R.id.pay_button).visibility
        // Torn down fully, so each call inspects a new activity backed by its own server.
        controller.pause().stop().destroy()
        return visibility
    }

    /**
     * Launches the screen on a fresh server whose account's next payment is due [dueInDays] days after the app's
     * today (UTC), with nothing stored yet, and waits for the header's load.
     */
    private fun launch(dueInDays: Long, duesUrl: String): ActivityController<MyAccountTabbedActivity> {
        server.stop()
        val component = TortevoApplication.getComponent()
        component.myAccountInfoPreference().set(null)
        val json = component.objectMapper().readTree(AppTestSupport.accountJson())
        // Today comes from the app's own clock, not the wall clock, plus dueInDays. LocalDate's
        // toString gives the yyyy-MM-dd form written into billingInfo.nextPaymentDue.
        val due = Instant.ofEpochMilli(component.systemUtils().currentTime()).atZone(ZoneOffset.UTC).toLocalDate().plusDays(dueInDays)
        (json["info"]["billingInfo"] as ObjectNode).put("nextPaymentDue", due.toString())
        server = AppTestSupport.startServer(json.toString())
        // commit writes synchronously, so the setting is stored before the activity below is
        // created.
        AppTestSupport.settings().edit().putString(Settings.DUES_URL, duesUrl).commit()
        val controller = Robolectric.buildActivity(MyAccountTabbedActivity::class.java).setup()
        val date = controller.get().findViewById<TextView>(R.id.next_payment_date)
        AppTestSupport.idleUntil { date.text.isNotEmpty() }
        return controller
    }

    companion object {
        /**
         * {locale} is a placeholder that the dues click test expects to see replaced with en.
         */
        const val DUES_URL = "https://club.example/{locale}/dues"
    }
}
