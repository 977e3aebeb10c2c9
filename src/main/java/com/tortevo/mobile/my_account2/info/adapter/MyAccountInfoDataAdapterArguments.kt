package com.tortevo.mobile.my_account2.info.adapter

import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

/**
 * The account and which of the three sections are expanded.
 */
data class MyAccountInfoDataAdapterArguments(
    val myAccountInfo: MyAccountInfo,
    val myInfoExpanded: Boolean,
    val billingInfoExpanded: Boolean,
    val agreementInfoExpanded: Boolean
)
