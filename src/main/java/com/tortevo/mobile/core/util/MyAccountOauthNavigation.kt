/*
 * Carries out the OAuth account steps by starting activities from the held Activity. The intent
 * each activity builds is passed straight to startActivity.
 */
package com.tortevo.mobile.core.util

import android.app.Activity

import com.tortevo.mobile.my_account2.oauth.model.MicoAccountCreationFields
import com.tortevo.mobile.my_account2.oauth.navigation.IMyAccountOauthNavigation
import com.tortevo.mobile.my_profile.plugin.AbcLinkingActivity
import com.tortevo.mobile.myaccount.mico_account.CreateMicoAccountActivity

class MyAccountOauthNavigation(val context: Activity): IMyAccountOauthNavigation {

    override fun goToMyAccountCreation(micoAccountRequiredFields: MicoAccountCreationFields) {
        // The Activity is used both as the Context for building the intent and as the launcher.
        context.startActivity(CreateMicoAccountActivity.createIntent(context, micoAccountRequiredFields, 1))
    }

    override fun goToMyAccountLinking(serviceId: String, serviceName: String) {
        context.startActivity(AbcLinkingActivity.createIntent(context, serviceId, serviceName, "myProfile"))
    }
}
