package com.tortevo.mobile.core

import java.util.Locale

/**
 * Builds the server URLs: the base URL followed by a path whose `%s` placeholders are filled in
 * order by [withPathParameters]'s arguments.
 */
object TortevoUrl {

    /** Set by the app component from the base-URL setting; tests point it at their server. */
    @JvmStatic
    var baseUrl: String = "http://127.0.0.1:8089"

    @JvmStatic
    fun withPathParameters(path: String, vararg args: String?): String =
        baseUrl.trimEnd('/') + String.format(Locale.ROOT, path, *args)
}
