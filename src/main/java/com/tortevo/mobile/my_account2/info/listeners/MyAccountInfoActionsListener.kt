package com.tortevo.mobile.my_account2.info.listeners

/**
 * Taps on the account-info tab: the three section headers and the pay-now button.
 */
interface MyAccountInfoActionsListener {

    fun onPersonalInfoSelected()

    fun onBillingInfoSelected()

    fun onAgreementInfoSelected()

    fun onPayNow()
}
