/*
 * Robolectric tests of the purchase screen against a local AccountServer. open() serves the
 * account JSON, primes the stored account info and launches the screen on one session.
 * completeAndConfirm() then drives the charge dialog. Each test checks where the flow ends: a
 * finished screen with a result, the partner account creation or linking screen, or an error.
 * open() must run before activity, api-backed checks or the other helpers are used, and tearDown
 * stops whichever server is current at the end, including one a test swapped in.
 */
package com.tortevo.mobile.my_account2.purchase.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.client.MyAccountCompletePurchaseArguments
import com.tortevo.mobile.my_account2.oauth.model.MicoAccountCreationFields
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_profile.plugin.AbcLinkingActivity
import com.tortevo.mobile.myaccount.mico_account.CreateMicoAccountActivity
import com.tortevo.mobile.stubs.server.AccountServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyAccountPurchaseActivityTest {

    /**
     * Nullable rather than lateinit so tearDown also works when a test fails before open(). One
     * test replaces it mid-run.
     */
    private var server: AccountServer? = null
    private lateinit var controller: ActivityController<MyAccountPurchaseActivity>
    /**
     * Re-read on each access, so it throws UninitializedPropertyAccessException until open() has
     * set controller.
     */
    private val activity get() = controller.get()
    private val api get() = TortevoApplication.getComponent().myAccountApi()

    @After
    fun tearDown() {
        server?.stop()
    }

    /** Starts the server on [json], stores the account as the header would and opens the screen for [itemId]. */
    private fun open(json: String = AppTestSupport.accountJson(), itemId: String = "item-swim-10"): MyAccountSession {
        server = AppTestSupport.startServer(json)
        // Done before the activity is built, so the info is in place when setup() runs onCreate.
        TortevoApplication.getComponent().myAccountInfoPreference().set(api.getMyAccountInfo())
        // The swim pack is always the source, whatever itemId is asked for, and copy changes only
        // itemId. "item-gone" therefore keeps the swim pack's title and price under another id,
        // which the refused-purchase test expects to end in "Purchase failed".
        val session = api.getMyAccountAllSessions().first { it.itemId == "item-swim-10" }.copy(itemId = itemId)
        val intent = Intent(RuntimeEnvironment.getApplication(), MyAccountPurchaseActivity::class.java)
            .putExtra(ShadowActivityResult.EXTRA_INPUT, session)
        // setup() creates, starts, resumes and shows the activity, so its views are laid out
        // before a test reads them.
        controller = Robolectric.buildActivity(MyAccountPurchaseActivity::class.java, intent).setup()
        return session
    }

    private fun completeAndConfirm() {
        activity.findViewById<View>(R.id.complete_purchase).performClick()
        // The click must already have shown an AlertDialog. If the latest dialog is null or of
        // another type, the cast throws and the test fails.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You will be charged right away.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun nextStarted(): Intent {
        // peek leaves the intent queued, so polling does not consume it. The next line removes it,
        // so successive calls return successive started activities.
        AppTestSupport.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun assertLinkingOpened() {
        val linking = nextStarted()
        assertEquals(AbcLinkingActivity::class.java.name, linking.component!!.className)
        // The three extras are mapped in the order id, name, source, so one assertion checks them
        // all.
        assertEquals(listOf("abc", "abc", "myProfile"), listOf(AbcLinkingActivity.EXTRA_SERVICE_ID,
            AbcLinkingActivity.EXTRA_SERVICE_NAME, AbcLinkingActivity.EXTRA_SOURCE).map { linking.getStringExtra(it) })
    }

    /**
     * Rewrites the default JSON as text. The partner pattern is non-greedy and ends at a newline,
     * two spaces and "},", so the object must close on its own line at that indent; signUpFields
     * ends at the first ']'. If a pattern does not match, replace leaves the JSON unchanged. For
     * example, withPartner("{}") gives "partner": {}, with the default three sign-up fields.
     */
    private fun withPartner(partner: String, signUpFields: String = "[\"phone\", \"dateOfBirth\", \"gender\"]") =
        AppTestSupport.accountJson()
            .replace(Regex("\"partner\": \\{.*?\\n  },", RegexOption.DOT_MATCHES_ALL), "\"partner\": $partner,")
            .replace(Regex("\"signUpFields\": \\[.*?]", RegexOption.DOT_MATCHES_ALL), "\"signUpFields\": $signUpFields")

    @Test
    fun purchaseEndToEnd() {
        val session = open()
        val cards = activity.findViewById<ViewGroup>(R.id.credit_cards_dynamic_container)
        AppTestSupport.idleUntil { cards.childCount == 2 }
        assertEquals(listOf(true, false), (0..1).map { cards.getChildAt(it).findViewById<RadioButton>(R.id.card_checked_radio_button).isChecked })

        completeAndConfirm()
        // Finishing marks the end of the purchase flow, so the toast, the result and the stored
        // data are checked only after it.
        AppTestSupport.idleUntil { activity.isFinishing }

        assertEquals("Swim Lessons 10-Pack purchased successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result is compared with equals, so every field must match the session that was
        // passed in.
        assertEquals(session, shadowOf(activity).resultIntent.getSerializableExtra(ShadowActivityResult.EXTRA_RESULT))
        // single throws if the swim item is missing or listed twice.
        val bought = api.getMyAccountMySessions().sessions.single { it.itemId == "item-swim-10" }
        assertEquals(1, bought.purchasedTicketsCount)
        val stored = TortevoApplication.getComponent().database().myAccountSessions().getAllSessions().single()
        // The database must hold exactly one session, with the title in both title and name and
        // marked purchased.
        assertEquals(listOf(session.title, session.title, true), listOf(stored.title, stored.name, stored.isPurchased))
    }

    @Test
    fun tokenRequiredOpensAccountCreationAndComingBackRetriesThePurchase() {
        // An empty partner object leaves no partner token, which sends the purchase to account
        // creation with the default fields.
        open(withPartner("{}"))
        completeAndConfirm()

        val creation = nextStarted()
        assertEquals(CreateMicoAccountActivity::class.java.name, creation.component!!.className)
        assertEquals(MicoAccountCreationFields(listOf("phone", "dateOfBirth", "gender")),
            creation.getSerializableExtra(CreateMicoAccountActivity.EXTRA_FIELDS))

        // the member created the partner account meanwhile
        val port = server!!.port()
        // The new server listens on the same port, so the retried request reaches it. Its
        // unmodified JSON has the partner entry back.
        server!!.stop()
        server = AccountServer(port, AppTestSupport.accountJson().byteInputStream()).apply { start() }
        // Pausing and resuming stands for coming back from the creation screen, which triggers the
        // retry.
        controller.pause().resume()

        AppTestSupport.idleUntil { activity.isFinishing }
        // Exactly one swim purchase, so the retry did not charge twice.
        assertEquals(1, api.getMyAccountMySessions().sessions.count { it.itemId == "item-swim-10" })
    }

    @Test
    fun tokenRequiredWithFailingSignUpFetchOpensLinking() {
        // The sign-up field is an object instead of a string. This test expects the field fetch to
        // fail and the screen to fall back to linking.
        open(withPartner("{}", signUpFields = "[{\"unexpected\": true}]"))
        completeAndConfirm()

        assertLinkingOpened()
    }

    @Test
    fun invalidTokenUnlinksThePartnerAndOpensLinking() {
        open(withPartner("{\"abc\": {\"token\": \"t\", \"valid\": false}}"))
        completeAndConfirm()

        assertLinkingOpened()
        assertEquals(activity.getString(R.string.failed_purchase_due_to_mico_login_message), ShadowToast.getTextOfLatestToast())
        // If the direct call succeeded, exceptionOrNull is null and the cast throws. The "token
        // required" answer shows the partner token is no longer usable.
        val error = runCatching { api.completePurchase(MyAccountCompletePurchaseArguments("item-swim-10", "card-1", "1")) }
            .exceptionOrNull() as TortevoException
        assertEquals("Access token is required", error.tortevoError!!.message)
    }

    @Test
    fun refusedPurchaseShowsPurchaseFailedAndOfflineShowsTheNetworkingError() {
        open(itemId = "item-gone")
        completeAndConfirm()

        // With no message view, ?.text gives null and toString() makes it "null", so polling
        // continues instead of throwing.
        AppTestSupport.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)?.text.toString() == "Purchase failed" }

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Makes a disconnected Wi-Fi network the active one, so the second attempt sees no
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        // completeAndConfirm asserts the latest dialog's message, so the new confirmation must
        // have replaced the "Purchase failed" dialog.
        completeAndConfirm()

        val errorView = activity.findViewById<TextView>(R.id.purchase_error_view)
        AppTestSupport.idleUntil { errorView.visibility == View.VISIBLE }
        assertEquals("No internet connection", errorView.text.toString())
    }
}
