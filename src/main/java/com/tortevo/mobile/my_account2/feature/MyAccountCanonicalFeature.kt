package com.tortevo.mobile.my_account2.feature

import com.tortevo.mobile.core.settings.Settings

/**
 * The my-account URLs from the settings; an empty setting means none.
 */
class MyAccountCanonicalFeature(private val settings: Settings) : IMyAccountCanonicalFeature {

    override fun membershipDuesPaymentUrl(): String? = url(Settings.DUES_URL)

    override fun addPaymentMethodUrl(): String? = url(Settings.ADD_PAYMENT_URL)

    private fun url(key: String): String? = settings.get(key).takeUnless { it.isNullOrEmpty() }
}
