/*
 * Tests the account-info tab on the first page of the account screen's pager. setUp starts the
 * account server and reads the "info" node of account.json into a MyAccountInfo, the same data the
 * server serves. The first test stops the server, stores that account and checks every field and
 * card the tab shows, then that a later stored change updates it. The second test checks that each
 * section header toggles its own section, and the third that pay now opens the dues URL and that
 * the activity result reloads the tab.
 */
package com.tortevo.mobile.my_account2.info.view

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.settings.Settings
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo
import com.tortevo.mobile.my_account2.tabbed.view.MyAccountTabbedActivity
import com.tortevo.mobile.stubs.server.AccountServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The account-info tab, shown as the first page of the launcher's pager. */
@RunWith(RobolectricTestRunner::class)
class MyAccountInfoFragmentTest {

    /**
     * Started in setUp; tests stop it early to make loads fail.
     */
    private lateinit var server: AccountServer
    private lateinit var account: MyAccountInfo

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
        val mapper = TortevoApplication.getComponent().objectMapper()
        // Parsed with the app's own mapper, so it matches what the app would read from the server.
        account = mapper.treeToValue(mapper.readTree(AppTestSupport.accountJson())["info"], MyAccountInfo::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun showsTheFieldsAndCardsOfTheStoredAccount() {
        // No server answers, so all the tab shows comes from the stored account.
        server.stop()
        // Stored before launch, so the tab can show it while the header's load fails.
        TortevoApplication.getComponent().myAccountInfoPreference().set(account)
        val activity = Robolectric.buildActivity(MyAccountTabbedActivity::class.java).setup().get()
        // The header's error shows once its load failed; by then the tab has shown the stored
        // account.
        AppTestSupport.idleUntil { activity.findViewById<View>(R.id.my_account_tabbed_error).visibility == View.VISIBLE }

        // Each container holds a row with a field_value text; the list's order matches the
        // expected values below.
        val fields = listOf(
            R.id.email_container, R.id.first_name_container, R.id.last_name_container, R.id.address_container,
            R.id.past_due_container, R.id.next_payment_amount_container, R.id.next_payment_due_container,
            R.id.membership_status_container, R.id.membership_type_container, R.id.member_since_container,
            R.id.agreement_number_container, R.id.agreement_began_container, R.id.down_payment_container,
            R.id.agreement_type_container, R.id.auto_renew_container, R.id.home_club_name_container,
            R.id.home_club_address_container
        ).map { activity.findViewById<View>(it).findViewById<TextView>(R.id.field_value).text.toString() }
        assertEquals(listOf(
            "jordan.miller@example.com", "Jordan", "Miller", "214 Maple Avenue, Springfield, IL 62704",
            "0.00", "49.99", "2025-07-15",
            "Active", "Premium", "2019-03-15", "AG-100482", "2019-03-15", "99.00", "Monthly, 12-month term", "Yes",
            "Tortevo Springfield Downtown", "500 E Monroe St, Springfield, IL 62701"
        ), fields)
        // Labels come from the same row layout, under field_label.
        assertEquals("Email", activity.findViewById<View>(R.id.email_container).findViewById<TextView>(R.id.field_label).text.toString())

        val cards = activity.findViewById<ViewGroup>(R.id.credit_cards_container)
        // The cards' label is the sibling just before the cards container in its parent.
        val cardsLabel = (cards.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(cards) - 1) }
        // Each card row shows provider and masked number, in the stored order.
        assertEquals(listOf("Visa **** **** **** 4242", "Mastercard **** **** **** 5454"), (0 until cards.childCount).map {
            val card = cards.getChildAt(it)
            "${card.findViewById<TextView>(R.id.card_provider).text} ${card.findViewById<TextView>(R.id.card_number).text}"
        })
        assertEquals(View.VISIBLE, cardsLabel.visibility)

        // A later change of the stored account reaches the tab: without cards, no rows and no label.
        TortevoApplication.getComponent().myAccountInfoPreference()
            .set(account.copy(billingInfo = account.billingInfo.copy(creditCards = emptyList())))
        // Storing a copy without cards updates the shown tab; the wait ends once its card rows are
        // removed.
        AppTestSupport.idleUntil { cards.childCount == 0 }
        assertEquals(View.GONE, cardsLabel.visibility)
    }

    @Test
    fun aSectionHeaderTapTogglesItsSection() {
        // With the server running, the fields fill from its answer.
        val activity = Robolectric.buildActivity(MyAccountTabbedActivity::class.java).setup().get()
        val personal = activity.findViewById<View>(R.id.my_info_container)
        val billing = activity.findViewById<View>(R.id.billing_info_container)
        val agreement = activity.findViewById<View>(R.id.agreement_info_container)
        val email = activity.findViewById<View>(R.id.email_container).findViewById<TextView>(R.id.field_value)
        AppTestSupport.idleUntil { email.text.isNotEmpty() }
        // At first only the personal section is open.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(personal, billing, agreement).map { it.visibility })

        // Opening billing leaves personal open, and tapping personal then closes it, so each
        // header toggles only its own section.
        header(activity, R.id.billing_info_schevron).performClick()
        header(activity, R.id.personal_info_schevron).performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(personal, billing, agreement).map { it.visibility })

        // Agreement opens and billing closes.
        header(activity, R.id.agreement_info_schevron).performClick()
        header(activity, R.id.billing_info_schevron).performClick()
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(personal, billing, agreement).map { it.visibility })
    }

    @Test
    fun payNowOpensTheDuesUrlAndItsResultReloadsTheTab() {
        // The {locale} placeholder is filled from the current locale, "en" below.
        AppTestSupport.settings().edit().putString(Settings.DUES_URL, "https://club.example/{locale}/dues").commit()
        val controller: ActivityController<MyAccountTabbedActivity> =
            Robolectric.buildActivity(MyAccountTabbedActivity::class.java).setup()
        val activity = controller.get()
        val payNow = activity.findViewById<View>(R.id.billing_info_pay_now)
        // The payment of the server's account is past due, so pay now shows once the header's load stored it.
        AppTestSupport.idleUntil { payNow.visibility == View.VISIBLE }

        payNow.performClick()
        // The dues page is started for a result, and this takes that start off the shadow
        // activity.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Uri.parse("https://club.example/en/dues"), started.intent.data)

        // The reload fails without a server, and the failure shows where the reload ran: in the tab, not the header.
        server.stop()
        // Pausing before the result and resuming after follows the order of returning from another
        // activity.
        controller.pause()
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        controller.resume()
        // The tab's own error view shows, while the header's stays hidden.
        AppTestSupport.idleUntil { activity.findViewById<View>(R.id.my_account_info_error).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.my_account_tabbed_error).visibility)
    }

    /**
     * The chevron's parent is the header view that handles the tap.
     */
    private fun header(activity: Activity, chevron: Int) = activity.findViewById<View>(chevron).parent as View
}
