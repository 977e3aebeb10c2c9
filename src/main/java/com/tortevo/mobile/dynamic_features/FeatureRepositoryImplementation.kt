package com.tortevo.mobile.dynamic_features

import com.tortevo.mobile.core.settings.Settings
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.feature.MyAccountCanonicalFeature

/**
 * Hands out the app's dynamic features. A feature is read from the settings once and kept until cleanup().
 */
class FeatureRepositoryImplementation(private val settings: Settings) {

    private var myAccountFeature: IMyAccountCanonicalFeature? = null

    fun myAccountFeature(): IMyAccountCanonicalFeature? =
        myAccountFeature ?: MyAccountCanonicalFeature(settings).also { myAccountFeature = it }

    fun cleanup() {
        myAccountFeature = null
    }
}
