package com.tortevo.mobile.my_account2.client

/** The body of the purchase call; the property names are the JSON keys. */
data class MyAccountCompletePurchaseArguments(
    val itemId: String,
    val creditCardId: String,
    val purchaseQuantity: String
)
