package com.tortevo.mobile.my_account2.info.viewmodel

/**
 * One payment card row under billing.
 */
data class MyAccountInfoCardViewModel(
    val cardProvider: String,
    val cardNumber: String
)
