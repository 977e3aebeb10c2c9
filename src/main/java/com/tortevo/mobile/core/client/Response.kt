package com.tortevo.mobile.core.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.exception.TortevoError
import com.tortevo.mobile.core.exception.TortevoException

/** What a [Call] got back: the HTTP code and the body text. */
class Response(val code: Int, val body: String) {

    /**
     * Returns this response when the code is 2xx; otherwise throws a [TortevoException] with the
     * code and the `message` field of the JSON error body (null when there is none).
     */
    @Throws(TortevoException::class)
    fun verify(): Response {
        if (code in 200..299) return this
        throw TortevoException(code, TortevoError(errorMessage(body)))
    }

    private companion object {
        val objectMapper = ObjectMapper()

        fun errorMessage(body: String): String? =
            try {
                objectMapper.readTree(body)?.get("message")?.takeIf { it.isTextual }?.asText()
            } catch (e: Exception) {
                null
            }
    }
}
