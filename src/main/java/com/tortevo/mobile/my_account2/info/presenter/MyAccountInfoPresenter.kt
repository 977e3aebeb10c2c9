/*
 * Shows account info as three collapsible sections and rebuilds the adapter data whenever new info
 * arrives or a section is toggled. When the view becomes available, it subscribes to stored info
 * updates and registers a reload from the server for each browser-tab result; when the view
 * becomes unavailable, it unsubscribes. Pay now opens the locale URL for membership dues in that
 * tab, so a result from it leads to a reload. A toggle before any info has arrived reads the
 * uninitialized lateinit field and throws.
 */
package com.tortevo.mobile.my_account2.info.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.info.adapter.MyAccountInfoDataAdapter
import com.tortevo.mobile.my_account2.info.adapter.MyAccountInfoDataAdapterArguments
import com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener
import com.tortevo.mobile.my_account2.info.usecases.IMyAccountInfoUseCase
import com.tortevo.mobile.my_account2.info.view.IMyAccountInfoView
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

@ScreenScope
class MyAccountInfoPresenter constructor(
    val useCase: IMyAccountInfoUseCase,
    val adapter: MyAccountInfoDataAdapter,
    val progressView: Progressing,
    val errorView: NetworkingErrorView,
    val myAccountFeature: IMyAccountCanonicalFeature?,
    val localeUrlManager: LocaleUrlManager,
    val chromeTabUseCase: ActivityResultUseCase<String, Boolean>
) : BasePresenter<IMyAccountInfoView>(), MyAccountInfoActionsListener {

    /**
     * Personal info starts expanded while billing and agreement start collapsed, and each tap on a
     * section flips its flag.
     */
    private var myInfoExpanded: Boolean = true
    private var billingInfoExpanded: Boolean = false
    private var agreementInfoExpanded: Boolean = false
    private lateinit var myAccountInfo: MyAccountInfo

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()

        // Subscribing first lets a stored copy be shown before the server reload, and one observer
        // serves both paths.
        useCase.subscribeMyAccountInfoUpdates(myAccountInfoObserver)
        // The Boolean result is ignored, so any result delivered here triggers a fresh server
        // load.
        chromeTabUseCase.retrieveResult(Consumer<Boolean> {
            useCase.loadMyAccountInfo(myAccountInfoObserver)
        })
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        // Stops preference updates from reaching the observer while the view can't interact.
        useCase.unregisterMyAccountInfoUpdates()
    }

    override fun onPersonalInfoSelected() {
        myInfoExpanded = !myInfoExpanded
        updateDataOnView()
    }

    override fun onBillingInfoSelected() {
        billingInfoExpanded = !billingInfoExpanded
        updateDataOnView()
    }

    override fun onAgreementInfoSelected() {
        agreementInfoExpanded = !agreementInfoExpanded
        updateDataOnView()
    }

    override fun onPayNow() {
        // When myAccountFeature is null, null is passed as the URL to getLocaleUrl.
        chromeTabUseCase.startForResult(localeUrlManager.getLocaleUrl(myAccountFeature?.membershipDuesPaymentUrl()))
    }



    private fun updateDataOnView() {
        // A new arguments object is built from the latest info and all three flags, so one toggle
        // redraws every section with the current state.
        adapter.data = MyAccountInfoDataAdapterArguments(
            myAccountInfo, myInfoExpanded, billingInfoExpanded, agreementInfoExpanded
        )
    }

    private val myAccountInfoObserver = object: BaseProgressObserver2<MyAccountInfo>(
        progressView, errorView, null
    ) {
        override fun onData(data: MyAccountInfo) {
            super.onData(data)
            // The latest info is kept so that later toggles can rebuild from it without reloading.
            myAccountInfo = data
            updateDataOnView()
        }
    }
}
