/*
 * Pairs account info with the dues-payment URL as the adapter's input.
 */
package com.tortevo.mobile.my_account2.tabbed.adapter

import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

data class MyAccountTabbedDataAdapterArguments(
        val data: MyAccountInfo,
        val membershipDuesPaymentUrl: String?
)
