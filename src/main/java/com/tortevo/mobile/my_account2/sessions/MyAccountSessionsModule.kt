/*
 * Supplies the sessions screen's parts to the rest of the screen. Four of the functions hand back
 * their argument unchanged but typed as the interface that other classes ask for. The fragment
 * serves as navigation and the presenter serves as the actions listener. The last function builds
 * an activity-result use case for MyAccountSession values.
 */
package com.tortevo.mobile.my_account2.sessions

import android.content.Context

import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsActionsListener
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions.navigation.IMyAccountSessionsNavigation
import com.tortevo.mobile.my_account2.sessions.presenter.MyAccountSessionsPresenter
import com.tortevo.mobile.my_account2.sessions.usecase.IMyAccountSessionsUseCase
import com.tortevo.mobile.my_account2.sessions.usecase.MyAccountSessionsUseCase
import com.tortevo.mobile.my_account2.sessions.view.IMyAccountSessionsView
import com.tortevo.mobile.my_account2.sessions.view.MyAccountSessionsView

class MyAccountSessionsModule : BaseFragmentFeatureModule<MyAccountSessionsFragment>() {

    fun provideView(view: MyAccountSessionsView) : IMyAccountSessionsView = view

    fun provideActionsListener(listener: MyAccountSessionsPresenter) : MyAccountSessionsActionsListener = listener

    fun provideUseCase(useCase: MyAccountSessionsUseCase) : IMyAccountSessionsUseCase = useCase

    /**
     * The fragment itself carries out navigation, so navigation calls depend on the fragment that
     * was injected.
     */
    fun provideNavigation(fragment: MyAccountSessionsFragment) : IMyAccountSessionsNavigation = fragment

    /**
     * An anonymous subclass is created under the key "sessionsPurchaseUseCase", with
     * MyAccountSession as both input and result type.
     */
    fun provideChromeTabUseCase(shadowActivityResult: ShadowActivityResult, context: Context) : ActivityResultUseCase<MyAccountSession, MyAccountSession>
            = object : ActivityResultUseCase<MyAccountSession, MyAccountSession>(context, shadowActivityResult, "sessionsPurchaseUseCase") {
                // Returns the same ShadowActivityResult instance that was passed to the
                // constructor.
                override fun getShadowActivityResult(): ShadowActivityResult = shadowActivityResult
            }
}
