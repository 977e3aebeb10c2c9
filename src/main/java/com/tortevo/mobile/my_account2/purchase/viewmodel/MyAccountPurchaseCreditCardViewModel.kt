package com.tortevo.mobile.my_account2.purchase.viewmodel

/**
 * One payment card row (view_purchase_card).
 */
data class MyAccountPurchaseCreditCardViewModel(
    val cardId: String,
    val cardProvider: String?,
    val cardNumber: String?
)
