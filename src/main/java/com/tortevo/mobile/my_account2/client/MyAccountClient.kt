/*
 * Implements the account API over an OkHttp client. Each method builds a Call, asks for JSON,
 * attaches the stored credentials, fills the path with the user's uuid, executes, and then calls
 * verify() on the response. Read methods turn the body into model objects with Jackson. The two
 * list methods first pull a named array out with org.json and re-serialize it, so Jackson sees a
 * bare list. Because the credentials are fixed at construction, one instance always talks for the
 * same user.
 */
package com.tortevo.mobile.my_account2.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.my_account2.expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.oauth.model.MicoAccountCreationFields
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSessions
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

import java.io.IOException

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * credentials is nullable, and when it is null, null is what reaches credentials() and the uuid
 * path argument.
 */
class MyAccountClient(private val credentials: UserCredentials?, val objectMapper: ObjectMapper, @AuthorizableHttpClient val authorizableHttpClient: OkHttpClient) : MyAccountApi {

    /**
     * The %s placeholders are filled, in order, by the arguments after the path in
     * TortevoUrl.withPathParameters: the user's uuid, and for partner unlink also the service id.
     */
    private val PATH_MY_ACCOUNT_INFO = "/np/exerciser/%s/my-account/info"
    private val PATH_MY_ACCOUNT_MY_SESSION = "/np/exerciser/%s/my-account/my-sessions"
    private val PATH_MY_ACCOUNT_ALL_SESSION = "/np/exerciser/%s/my-account/all-sessions"
    private val PATH_MY_ACCOUNT_EXPENSES = "/np/exerciser/%s/my-account/expenses"
    private val PATH_MY_ACCOUNT_COMPLETE_PURCHASE = "/np/exerciser/%s/my-account/purchase"
    private val PATH_MICO_ACCOUNT_CREATION_FIELDS = "/np/mico-account/v1.0/exerciser/%s/sign-up-settings"
    private val PATH_PARTNER_UNLINK = "/np/exerciser/%s/partner/%s"

    /**
     * Get the user's personal info
     */
    @Throws(TortevoException::class, IOException::class)
    override fun getMyAccountInfo(): MyAccountInfo {
        val jsonString = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_MY_ACCOUNT_INFO, credentials?.uuid))
                .executeGet().verify().body

        // The anonymous TypeReference subclass carries the target type to Jackson. For this
        // non-generic type, a Class literal would behave the same.
        return objectMapper.readValue(jsonString, object : TypeReference<MyAccountInfo>() {})
    }

    /**
     * Get the user's booked sessions
     */
    @Throws(TortevoException::class, IOException::class)
    override fun getMyAccountMySessions(): MyAccountSessions {
        val jsonString = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_MY_ACCOUNT_MY_SESSION, credentials?.uuid))
                .executeGet().verify().body

        // The whole body maps to one MyAccountSessions object, with no array extraction, unlike
        // getMyAccountAllSessions.
        return objectMapper.readValue(jsonString, object : TypeReference<MyAccountSessions>() {})
    }

    /**
     * Get all of the user's sessions from the "sessions" array of the response
     */
    @Throws(TortevoException::class, IOException::class, JSONException::class)
    override fun getMyAccountAllSessions(): List<MyAccountSession> {
        // The body must be a JSON object holding a "sessions" array, or JSONObject or getJSONArray
        // throws JSONException. For a body such as {"sessions":[{...}],"total":1}, only [{...}]
        // goes on to Jackson and the other top-level fields are dropped.
        val jsonString = JSONObject(Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_MY_ACCOUNT_ALL_SESSION, credentials?.uuid))
                .executeGet().verify().body).getJSONArray("sessions").toString()

        // TypeReference keeps the List's element type, so Jackson builds MyAccountSession items
        // instead of plain maps.
        return objectMapper.readValue(jsonString, object : TypeReference<List<MyAccountSession>>() {})
    }

    /**
     * Get the user's Expenses:
     */
    @Throws(TortevoException::class, IOException::class, JSONException::class)
    override fun getMyAccountExpenses(page: Int): List<MyAccountExpenses> {
        // The page size is fixed at 20 and page is passed through unchanged, so reading further
        // means calling again with another page value. The "expenses" array is extracted the same
        // way as the "sessions" one.
        val jsonString = JSONObject(Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_MY_ACCOUNT_EXPENSES, credentials?.uuid))
                .param("size", 20)
                .param("page", page)
                .executeGet().verify().body).getJSONArray("expenses").toString()

        // As with sessions, the element type is kept so each item becomes a MyAccountExpenses.
        return objectMapper.readValue(jsonString, object : TypeReference<List<MyAccountExpenses>>() {})
    }

    /**
     * Request to POST complete a purchase:
     */
    @Throws(TortevoException::class, IOException::class)
    override fun completePurchase(purchaseArgument: MyAccountCompletePurchaseArguments) {
        // The argument is serialized by the same ObjectMapper used for reading, so its field names
        // follow that mapper's configuration.
        Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_MY_ACCOUNT_COMPLETE_PURCHASE, credentials?.uuid))
                .body(RequestBody.create(MediaType.parse("application/json"), objectMapper.writeValueAsString(purchaseArgument)))
                .executePost().verify().body
    }

    /**
     * This sends the same kind of GET as the other reads, with the builder calls in another order.
     * The verified response is kept and its body is read through a Class literal, which is enough
     * because the target type has no generic parameters.
     */
    @Throws(TortevoException::class, IOException::class)
    override fun getMicoAccountCreationRequiredFields(): MicoAccountCreationFields {
        val response = Call(authorizableHttpClient)
                .url(TortevoUrl.withPathParameters(PATH_MICO_ACCOUNT_CREATION_FIELDS, credentials?.uuid))
                .credentials(credentials)
                .acceptJson()
                .executeGet()
                .verify()

        return objectMapper.readValue(response.body, MicoAccountCreationFields::class.java)
    }

    /**
     * This sends a DELETE with no request body. The uuid fills the first placeholder and serviceId
     * the second, and the method returns nothing.
     */
    @Throws(TortevoException::class, IOException::class)
    override fun unlinkAccount(serviceId: String) {
        Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_PARTNER_UNLINK, credentials?.uuid, serviceId))
                .executeDelete()
                .verify()
    }
}
