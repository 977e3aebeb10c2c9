package com.tortevo.mobile.my_account2.info.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

/**
 * What the account-info tab shows. The names give the getters ViewMyAccountInfoBindingImpl reads;
 * the flags are read with "get", so none of them is "is"-prefixed. An empty paymentMethods list
 * hides the payment methods label.
 */
data class MyAccountInfoViewModel(
    val emailViewModel: InputFieldViewModel,
    val firstNameViewModel: InputFieldViewModel,
    val lastNameViewModel: InputFieldViewModel,
    val addressViewModel: InputFieldViewModel,
    val pastDueViewModel: InputFieldViewModel,
    val nextPaymentAmountViewModel: InputFieldViewModel,
    val nextPaymentDueViewModel: InputFieldViewModel,
    val membershipStatusViewModel: InputFieldViewModel,
    val membershipTypeViewModel: InputFieldViewModel,
    val memberSinceViewModel: InputFieldViewModel,
    val agreementNumberViewModel: InputFieldViewModel,
    val agreementBeganViewModel: InputFieldViewModel,
    val downPaymentViewModel: InputFieldViewModel,
    val agreementTypeViewModel: InputFieldViewModel,
    val autoRenewViewModel: InputFieldViewModel,
    val homeClubNameViewModel: InputFieldViewModel,
    val homeClubAddressViewModel: InputFieldViewModel,
    val paymentMethods: List<MyAccountInfoCardViewModel>?,
    val myAccountInfoExpanded: Boolean,
    val myBillingInfoExpanded: Boolean,
    val agreementInfoExpanded: Boolean,
    val payNowButtonVisible: Boolean
)
