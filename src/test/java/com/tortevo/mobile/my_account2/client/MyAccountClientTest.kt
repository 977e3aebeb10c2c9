/*
 * Calls each MyAccountApi method against the account server and checks the answers it parses.
 * client starts a server with account.json, or a changed copy of it, before fetching the API from
 * the app component, so the API sees the server's base URL. The first test also covers what a
 * purchase changes on the server and the refusal after unlinking; the second covers a refused
 * purchase with an invalid partner token. A refusal must arrive as a TortevoException with HTTP
 * code 403 and the server's message.
 */
package com.tortevo.mobile.my_account2.client

import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.stubs.server.AccountServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAccountClientTest {

    /**
     * Nullable, so tearDown also works in a test that starts no server.
     */
    private var server: AccountServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    /**
     * Starting the server stores its base URL in settings before the API is taken from the
     * component.
     */
    private fun client(data: String = AppTestSupport.accountJson()): MyAccountApi {
        server = AppTestSupport.startServer(data)
        return TortevoApplication.getComponent().myAccountApi()
    }

    /**
     * fail throws an AssertionError, which is not caught here, so an accepted purchase fails the
     * test.
     */
    private fun assertPurchaseRefused(client: MyAccountApi, message: String) {
        try {
            client.completePurchase(MyAccountCompletePurchaseArguments("item-swim-10", "card-1", "1"))
            fail("purchase accepted")
        } catch (e: TortevoException) {
            assertEquals(403, e.httpCode)
            assertEquals(message, e.tortevoError?.message)
        }
    }

    @Test
    fun eachCallReachesTheServerAndReadsItsAnswer() {
        val client = client()

        assertEquals("Jordan", client.getMyAccountInfo().personalInfo.firstName)
        val mySessions = client.getMyAccountMySessions()
        assertEquals(listOf(1, 2), mySessions.sessions.map { it.id })
        assertNotNull(mySessions.lastRetrievalTime)
        // The catalogue comes back in the server's order.
        assertEquals(listOf("item-pt-5", "item-yoga-unl", "item-swim-10"), client.getMyAccountAllSessions().map { it.itemId })
        // Expenses come 20 to a page, newest first: page 1 starts at EXP-1050 and page 2 at
        // EXP-1030, 20 lower; page 3 holds the last 10 and page 4 is empty, 50 in all.
        val page1 = client.getMyAccountExpenses(1)
        assertEquals(20, page1.size)
        assertEquals("EXP-1050", page1[0].id)
        assertEquals("EXP-1030", client.getMyAccountExpenses(2)[0].id)
        assertEquals(10, client.getMyAccountExpenses(3).size)
        assertEquals(0, client.getMyAccountExpenses(4).size)
        assertEquals(listOf("phone", "dateOfBirth", "gender"), client.getMicoAccountCreationRequiredFields().fields)

        // Buying three of item-swim-10 with card-2 adds a session with 3 tickets and puts a 75.00
        // expense first on page 1.
        client.completePurchase(MyAccountCompletePurchaseArguments("item-swim-10", "card-2", "3"))
        val bought = client.getMyAccountMySessions().sessions.last()
        assertEquals("Swim Lessons 10-Pack" to 3, bought.title to bought.purchasedTicketsCount)
        assertEquals("75.00", client.getMyAccountExpenses(1)[0].amount)

        // Once the partner account is unlinked, a purchase needs its token.
        client.unlinkAccount("abc")
        // After unlinking, the server refuses the purchase with this message.
        assertPurchaseRefused(client, "Access token is required")
    }

    @Test
    fun purchaseWithAnInvalidPartnerTokenIsRefused() {
        // Changes the partner token's "valid" flag in the server data to false.
        val client = client(AppTestSupport.accountJson().replace("\"valid\": true", "\"valid\": false"))

        assertPurchaseRefused(client, "Access token is invalid. Reissue new one")
    }
}
