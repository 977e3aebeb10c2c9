package com.tortevo.mobile.my_account2.tabbed.viewmodel

/**
 * What the account header shows. The names give the getters ViewMyAccountTabbedBindingImpl reads
 * (getMembershipDuesVisible, hence no "is" prefix).
 */
data class MyAccountTabbedViewModel(
    val username: String,
    val locationName: String,
    val membershipNumber: String?,
    val membershipType: String?,
    val nextPaymentAmount: String,
    val nextPaymentDate: String?,
    val membershipDuesVisible: Boolean
)
