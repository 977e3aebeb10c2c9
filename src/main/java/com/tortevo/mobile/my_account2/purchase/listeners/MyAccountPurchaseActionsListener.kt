/*
 * Taps and choices on the purchase screen, received by its presenter: card, quantity and purchase
 * steps.
 */
package com.tortevo.mobile.my_account2.purchase.listeners

interface MyAccountPurchaseActionsListener {

    fun onNewPaymentMethod()

    fun onCompletePurchase()

    fun onCompletePurchaseConfirmed()

    fun onChangeQuantity()

    fun onCreditCardSelected(cardId: String)

    fun onQuantityChanged(value: String)
}
