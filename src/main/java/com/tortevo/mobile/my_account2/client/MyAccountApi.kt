/*
 * Declares the account operations a client has to offer: reading account info, sessions and paged
 * expenses, completing a purchase, reading the required account-creation fields, and unlinking a
 * partner service by its id. Each of the seven methods declares TortevoException and IOException.
 */
package com.tortevo.mobile.my_account2.client

import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.my_account2.expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.oauth.model.MicoAccountCreationFields
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSessions
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

import java.io.IOException

import org.json.JSONException

interface MyAccountApi {

    @Throws(TortevoException::class, IOException::class)
    fun getMyAccountInfo() : MyAccountInfo

    @Throws(TortevoException::class, IOException::class)
    fun getMyAccountMySessions() : MyAccountSessions

    /**
     * Only the two list-returning methods also declare JSONException.
     */
    @Throws(TortevoException::class, IOException::class, JSONException::class)
    fun getMyAccountAllSessions(): List<MyAccountSession>

    @Throws(TortevoException::class, IOException::class, JSONException::class)
    fun getMyAccountExpenses(page: Int): List<MyAccountExpenses>

    @Throws(TortevoException::class, IOException::class)
    fun completePurchase(purchaseArgument: MyAccountCompletePurchaseArguments)

    @Throws(TortevoException::class, IOException::class)
    fun getMicoAccountCreationRequiredFields() : MicoAccountCreationFields

    @Throws(TortevoException::class, IOException::class)
    fun unlinkAccount(serviceId: String)
}
