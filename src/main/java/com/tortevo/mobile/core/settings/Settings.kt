/*
 * get looks a key up in the private "settings" file and, when nothing is stored there, falls back
 * to DEFAULTS; the constants name the file and the keys.
 */
package com.tortevo.mobile.core.settings

import android.content.Context

/**
 * The app's settings, stored in the SharedPreferences file "settings"; a key that was never set reads its default.
 */
class Settings(context: Context) {

    private val prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /**
     * getValue throws NoSuchElementException for a key that is neither stored nor in DEFAULTS, so
     * every new key needs a default entry.
     */
    fun get(key: String): String = prefs.getString(key, null) ?: DEFAULTS.getValue(key)

    companion object {
        const val FILE = "settings"
        const val BASE_URL = "base_url"
        const val USER_UUID = "user_uuid"
        const val USER_TOKEN = "user_token"
        const val DUES_URL = "membership_dues_payment_url"
        const val ADD_PAYMENT_URL = "add_payment_method_url"
        const val BRAND_NAME = "brand_name"
        const val ANALYTICS_DRY_RUN = "analytics_dry_run"

        // This holds an entry for every key constant; FILE names the file and is not a key. The
        // URL entries contain a {locale} placeholder, which get returns unreplaced.
        private val DEFAULTS = mapOf(
            BASE_URL to "http://127.0.0.1:8089",
            USER_UUID to "5f1c2a9e-8b34-4d6e-9a17-3c2b7e0d41a8",
            USER_TOKEN to "stub-token-7c41e2b9d05a",
            DUES_URL to "http://127.0.0.1:8089/pay-dues?lang={locale}",
            ADD_PAYMENT_URL to "http://127.0.0.1:8089/add-payment-method?lang={locale}",
            BRAND_NAME to "Tortevo",
            ANALYTICS_DRY_RUN to "true"
        )
    }
}
