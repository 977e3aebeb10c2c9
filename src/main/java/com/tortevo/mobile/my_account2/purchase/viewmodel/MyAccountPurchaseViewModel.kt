package com.tortevo.mobile.my_account2.purchase.viewmodel

/**
 * The purchase screen (view_my_account_purchase).
 */
data class MyAccountPurchaseViewModel(
    val sessionTitle: String,
    /** "$" and the price of the whole quantity, or null when the session has no price. */
    val price: String?,
    val quantity: String,
    val creditCards: List<MyAccountPurchaseCreditCardViewModel>,
    /** The selected card, or null when none of the cards is selected. */
    val selectedCardId: String?,
    val canChangeQuantity: Boolean,
    val canAddPaymentMethod: Boolean
)
