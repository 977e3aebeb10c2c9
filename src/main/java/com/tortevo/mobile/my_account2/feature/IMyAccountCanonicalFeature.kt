package com.tortevo.mobile.my_account2.feature

/**
 * The my-account web pages the app opens. Null when the club has none.
 */
interface IMyAccountCanonicalFeature {

    /**
     * Where membership dues are paid; may hold a {locale} placeholder.
     */
    fun membershipDuesPaymentUrl(): String?

    /**
     * Where a payment method is added; may hold a {locale} placeholder.
     */
    fun addPaymentMethodUrl(): String?
}
