package com.tortevo.mobile.dynamic_features.utils

import java.util.Locale

/** Localizes feature URLs. */
class LocaleUrlManager {

    /** [url] with each `{locale}` replaced by the default locale's language, e.g. "en"; null stays null. */
    fun getLocaleUrl(url: String?): String? = url?.replace(LOCALE_PLACEHOLDER, Locale.getDefault().language)

    companion object {
        const val LOCALE_PLACEHOLDER = "{locale}"
    }
}
