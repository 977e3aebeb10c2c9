package com.tortevo.mobile.core.client

import com.tortevo.mobile.core.model.UserCredentials

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * One HTTP request, built fluently and sent by one of the `execute*` methods. An IOException from
 * OkHttp passes through; HTTP error codes are turned into exceptions by [Response.verify].
 */
class Call(private val client: OkHttpClient) {

    private var url: String? = null
    private val headers = LinkedHashMap<String, String>()
    private val params = ArrayList<Pair<String, String>>()
    private var body: RequestBody? = null

    fun acceptJson(): Call = apply { headers["Accept"] = "application/json" }

    /** Sends the credentials' token as a bearer token; nothing is added without a token. */
    fun credentials(credentials: UserCredentials?): Call = apply {
        credentials?.token?.let { headers["Authorization"] = "Bearer $it" }
    }

    fun url(url: String): Call = apply { this.url = url }

    /** Adds a query parameter. */
    fun param(name: String, value: Int): Call = apply { params.add(name to value.toString()) }

    fun body(body: RequestBody): Call = apply { this.body = body }

    @Throws(IOException::class)
    fun executeGet(): Response = execute("GET", null)

    @Throws(IOException::class)
    fun executePost(): Response = execute("POST", body ?: RequestBody.create(null, ByteArray(0)))

    @Throws(IOException::class)
    fun executeDelete(): Response = execute("DELETE", body)

    private fun execute(method: String, requestBody: RequestBody?): Response {
        val urlBuilder = HttpUrl.get(requireNotNull(url) { "No URL given" }).newBuilder()
        params.forEach { (name, value) -> urlBuilder.addQueryParameter(name, value) }

        val requestBuilder = Request.Builder()
            .url(urlBuilder.build())
            .method(method, requestBody)
        headers.forEach { (name, value) -> requestBuilder.header(name, value) }

        client.newCall(requestBuilder.build()).execute().use { response ->
            return Response(response.code(), response.body()?.string() ?: "")
        }
    }
}
