package com.tortevo.mobile.my_account2.oauth.navigation

import com.tortevo.mobile.my_account2.oauth.model.MicoAccountCreationFields

/**
 * Opens the partner screens that the purchase flow needs when the partner account is missing or
 * its link is no longer valid.
 */
interface IMyAccountOauthNavigation {

    fun goToMyAccountCreation(micoAccountRequiredFields: MicoAccountCreationFields)

    fun goToMyAccountLinking(serviceId: String, serviceName: String)
}
