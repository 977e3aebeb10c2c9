/*
 * Runs the purchase screen. It keeps the chosen quantity and card id, and rebuilds the adapter's
 * data whenever either changes or account info reloads. A purchase goes through a confirmation
 * dialog and then the use case. When the view becomes interactive after an OAuth return, the
 * purchase is sent again with the current choices. Adding a payment method opens a browser tab,
 * and its result triggers an account-info reload and then an adapter refresh. The two purchase
 * observers differ only in how they route OAuth-related errors.
 */
package com.tortevo.mobile.my_account2.purchase.presenter

import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.extensions.tryParseInt
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.core.util.TextUtils
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.oauth.extensions.MyAccountOauthExtension
import com.tortevo.mobile.my_account2.purchase.adapter.MyAccountPurchaseDataAdapter
import com.tortevo.mobile.my_account2.purchase.adapter.MyAccountPurchaseDataAdapterArguments
import com.tortevo.mobile.my_account2.purchase.listeners.MyAccountPurchaseActionsListener
import com.tortevo.mobile.my_account2.purchase.navigation.IMyAccountPurchaseNavigation
import com.tortevo.mobile.my_account2.purchase.usecase.IMyAccountPurchaseUseCase
import com.tortevo.mobile.my_account2.purchase.view.IMyAccountPurchaseView
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

@ScreenScope
class MyAccountPurchasePresenter(val adapter: MyAccountPurchaseDataAdapter,
                                 val arguments: MyAccountPurchaseArguments,
                                 val myAccountInfoPreference: IPreference<MyAccountInfo?>,
                                 val useCase: IMyAccountPurchaseUseCase,
                                 val errorView: NetworkingErrorView,
                                 val progressView: Progressing,
                                 val oauthExtension: MyAccountOauthExtension,
                                 val navigation: IMyAccountPurchaseNavigation,
                                 val myAccountFeature: IMyAccountCanonicalFeature?,
                                 val localeUrlManager: LocaleUrlManager,
                                 val chromeTabUseCase: ActivityResultUseCase<String, Boolean>) :
        BasePresenter<IMyAccountPurchaseView>(), MyAccountPurchaseActionsListener {

    /**
     * Nullable because onQuantityChanged stores whatever tryParseInt returns. Purchase calls send
     * "1" whenever this is null.
     */
    private var selectedQuantity: Int? = null
    /**
     * Stays empty until onCreditCardSelected runs, and is passed to completePurchase as it is.
     */
    private var selectedCardId: String = ""

    /**
     * A session default of 0 counts as unset, so 0 gives 1 and 3 stays 3.
     */
    init {
        // Default selected quantity
        selectedQuantity = if (arguments.session.defaultQuantity == 0) 1 else arguments.session.defaultQuantity
    }

    /**
     * Fills the adapter as soon as a view is attached. updateAdapter dereferences the account-info
     * preference with !!, so it must already hold a value here.
     */
    override fun setView(view: IMyAccountPurchaseView?) {
        super.setView(view)

        updateAdapter()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()

        // The purchase is sent again only on return from the OAuth flow. It uses the after-OAuth
        // observer, which handles OAuth errors differently from the normal one.
        if (oauthExtension.isAfterOauth()) {
            useCase.completePurchase(selectedCardId, selectedQuantity?.toString() ?: "1", arguments.session, completePurchaseAfterOauthObserver)
        }

        // Reload account info once the payment method page has returned
        chromeTabUseCase.retrieveResult(object : Consumer<Boolean> {
            // The opened flag is ignored, so account info reloads on every result this use case
            // delivers.
            override fun accept(opened: Boolean?) {
                useCase.loadMyAccountInfo(object : BaseProgressObserver2<MyAccountInfo>(progressView, errorView, null) {
                    override fun onData(data: MyAccountInfo) {
                        super.onData(data)

                        // Rebuilds the adapter from the preference and the current quantity and
                        // card choices.
                        updateAdapter()
                    }
                })
            }
        })
    }

    override fun onNewPaymentMethod() {
        // Uses the same URL that updateAdapter checks for emptiness. With no feature, null goes to
        // getLocaleUrl.
        chromeTabUseCase.startForResult(localeUrlManager.getLocaleUrl(myAccountFeature?.addPaymentMethodUrl()))
    }

    override fun onCompletePurchase() {
        view.showPurchaseConfirmationDialog()
    }

    override fun onCompletePurchaseConfirmed() {
        // Reached only through the confirmation dialog started in onCompletePurchase.
        useCase.completePurchase(selectedCardId, selectedQuantity?.toString() ?: "1", arguments.session, completePurchaseObserver)
    }

    override fun onChangeQuantity() {
        // Missing bounds are sent as 0, so a session with neither bound gives the range 0 to 0.
        view.onChangeQuantity(arguments.session.minQuantity ?: 0, arguments.session.maxQuantity ?: 0)
    }

    override fun onCreditCardSelected(cardId: String) {
        selectedCardId = cardId

        updateAdapter()
    }

    override fun onQuantityChanged(value: String) {
        // An unparseable value still triggers a refresh, with a null quantity passed to the
        // adapter.
        selectedQuantity = value.tryParseInt()

        updateAdapter()
    }

    /**
     * Handles the purchase sent after OAuth. OAuth errors are dropped here without any action.
     */
    private val completePurchaseAfterOauthObserver = object : BaseProgressObserver2<Unit>(progressView, errorView, null) {
        override fun onData(data: Unit) {
            super.onData(data)

            view.showPurchaseSuccessMessage(arguments.session.title)
            navigation.goBack(arguments.session)
        }

        // Only NoInternetException reaches the base observer's error handling. Credential errors
        // relink the account, and all other errors show the failure message.
        override fun onError(error: Throwable?) {
            if (!oauthExtension.isOauthError(error)) {
                if (oauthExtension.isIncorrectCredentialsError(error)) {
                    oauthExtension.relinkAccount()
                } else {
                    when (error) {
                        is NoInternetException -> super.onError(error)
                        else -> view.showPurchaseFailedMessage()
                    }
                }
            }
        }
    }

    private val completePurchaseObserver = object : BaseProgressObserver2<Unit>(progressView, errorView, null) {
        override fun onData(data: Unit) {
            super.onData(data)

            view.showPurchaseSuccessMessage(arguments.session.title)
            navigation.goBack(arguments.session)
        }

        override fun onError(error: Throwable?) {
            when {
                // The branches are checked in order, so an error that is both an OAuth error and
                // an incorrect-credentials error leads to the account-creation check, not to
                // relinking.
                oauthExtension.isOauthError(error) -> oauthExtension.checkIfAccountCreationRequired()
                oauthExtension.isIncorrectCredentialsError(error) -> oauthExtension.relinkAccount()
                error is NoInternetException -> super.onError(error)
                else -> view.showPurchaseFailedMessage()
            }
        }
    }

    /**
     * Builds fresh adapter data on every call. The last flag is true only when the localized
     * add-payment URL is non-empty.
     */
    fun updateAdapter() {
        adapter.data = MyAccountPurchaseDataAdapterArguments(
                arguments.session,
                myAccountInfoPreference.get()!!,
                selectedQuantity,
                selectedCardId,
                !TextUtils.isEmpty(localeUrlManager.getLocaleUrl(myAccountFeature?.addPaymentMethodUrl()))
        )
    }
}
