package com.tortevo.mobile.my_account2.purchase.view

interface IMyAccountPurchaseView {

    fun showPurchaseConfirmationDialog()

    /** Offers the quantities from [minLimit] to [maxLimit], both inclusive. */
    fun onChangeQuantity(minLimit: Int, maxLimit: Int)

    fun showPurchaseSuccessMessage(sessionName: String)

    fun showPurchaseFailedMessage()
}
