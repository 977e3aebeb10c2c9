/*
 * Drives the tabbed account screen. Binding a view starts a one-off load of account info and a
 * subscription to later updates. Both feed the adapter with the data and the locale-resolved
 * dues-payment URL. Only the one-off load goes through the progress observer, while updates report
 * errors alone. Paying dues opens the URL through chromeTabUseCase, and the reload tied to its
 * result refreshes the data after the user returns.
 */
package com.tortevo.mobile.my_account2.tabbed.presenter

import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.tabbed.adapter.MyAccountTabbedDataAdapter
import com.tortevo.mobile.my_account2.tabbed.adapter.MyAccountTabbedDataAdapterArguments
import com.tortevo.mobile.my_account2.tabbed.listeners.MyAccountTabbedActionsListener
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo
import com.tortevo.mobile.my_account2.tabbed.usecase.IMyAccountTabbedUseCase
import com.tortevo.mobile.my_account2.tabbed.view.IMyAccountTabbedView

@ScreenScope
class MyAccountTabbedPresenter(
        val useCase: IMyAccountTabbedUseCase,
        val progressView: Progressing,
        val errorView: NetworkingErrorView,
        val adapter: MyAccountTabbedDataAdapter,
        val myAccountFeature: IMyAccountCanonicalFeature?,
        val localeUrlManager: LocaleUrlManager,
        val chromeTabUseCase: ActivityResultUseCase<String, Boolean>
) : BasePresenter<IMyAccountTabbedView>(), MyAccountTabbedActionsListener {

    /**
     * Handles the first load and each reload after the payment page. The URL is resolved again on
     * every delivery.
     */
    val myAccountInfoObserver: BaseProgressObserver2<MyAccountInfo> = object : BaseProgressObserver2<MyAccountInfo>(progressView, errorView, null) {
        override fun onData(data: MyAccountInfo) {
            super.onData(data)
            adapter.setData(MyAccountTabbedDataAdapterArguments(
                data,
                localeUrlManager.getLocaleUrl(myAccountFeature?.membershipDuesPaymentUrl())))
        }
    }

    /**
     * Receives pushed updates without using the progress view.
     */
    val myAccountInfoPreferencesObserver: BaseErrorObserver2<MyAccountInfo> = object : BaseErrorObserver2<MyAccountInfo>(errorView, null) {
        override fun onData(data: MyAccountInfo) {
            adapter.setData(MyAccountTabbedDataAdapterArguments(
                data,
                localeUrlManager.getLocaleUrl(myAccountFeature?.membershipDuesPaymentUrl())))
        }
    }

    /**
     * Load and subscription start on every setView, and unbindView undoes the subscription.
     */
    override fun setView(view: IMyAccountTabbedView?) {
        super.setView(view)
        useCase.loadMyAccountInfo(myAccountInfoObserver)
        useCase.subscribeMyAccountInfoUpdates(myAccountInfoPreferencesObserver)
    }

    override fun unbindView() {
        super.unbindView()
        useCase.unregisterMyAccountInfoUpdates()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // The reload is passed as the callback to retrieveResult, so it is tied to the result of
        // the payment page started below.
        chromeTabUseCase.retrieveResult {
            useCase.loadMyAccountInfo(myAccountInfoObserver)
        }
    }

    override fun onPayMembershipDues() {
        chromeTabUseCase.startForResult(localeUrlManager.getLocaleUrl(myAccountFeature?.membershipDuesPaymentUrl()))
    }
}
