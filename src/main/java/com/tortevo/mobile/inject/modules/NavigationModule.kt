/*
 * Exposes two concrete navigation classes under the interfaces that other code depends on,
 * returning each given instance unchanged but typed as its interface.
 */
package com.tortevo.mobile.inject.modules

import com.tortevo.mobile.core.util.MyAccountOauthNavigation
import com.tortevo.mobile.egym.registration.navigation.EGymLinkingRegistrationStartNavigation
import com.tortevo.mobile.egym.registration.navigation.IEGymLinkingRegistrationStartNavigation
import com.tortevo.mobile.my_account2.oauth.navigation.IMyAccountOauthNavigation

class NavigationModule {
    /**
     * Returns the very object it receives, so everything asking for the interface shares that one
     * instance.
     */
    fun provideEGymStartNavigation(navigation: EGymLinkingRegistrationStartNavigation): IEGymLinkingRegistrationStartNavigation {
        return navigation
    }
    fun provideMyAccountOauthNavigation(navigation: MyAccountOauthNavigation): IMyAccountOauthNavigation {
        return navigation
    }
}
