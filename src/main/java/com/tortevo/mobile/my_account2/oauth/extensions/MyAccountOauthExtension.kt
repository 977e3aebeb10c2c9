/*
 * Checks whether account creation needs extra fields and relinks an account; both run in a
 * coroutine that reports to one shared observer. On data, the observer opens account creation. On
 * errors other than no-internet or HTTP 500/503, it opens account linking instead of showing the
 * error. A one-shot flag records whether the last checked error was the missing-token one. Call
 * isOauthError before isAfterOauth, or the latter returns false.
 */
package com.tortevo.mobile.my_account2.oauth.extensions

import android.net.NetworkInfo

import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.oauth.model.MicoAccountCreationFields
import com.tortevo.mobile.my_account2.oauth.navigation.IMyAccountOauthNavigation

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

class MyAccountOauthExtension(
    val coroutineScope: CoroutineScope,
    val myAccountApi: MyAccountApi,
    val progressView: Progressing,
    val errorView: NetworkingErrorView,
    val networkInfoProvider: Provider<NetworkInfo?>,
    val navigation: IMyAccountOauthNavigation,
    val toaster: IToaster
) {

    /**
     * Set by every isOauthError call and cleared by every isAfterOauth call.
     */
    private var wasOauthErrorLastTime = false

    private val accountCreationObserver: BaseProgressObserver2<MicoAccountCreationFields?> =
        object : BaseProgressObserver2<MicoAccountCreationFields?>(progressView, errorView, null) {
            override fun onData(data: MicoAccountCreationFields?) {
                super.onData(data)
                // Null data becomes an empty field list, so navigation always receives a non-null
                // value.
                navigation.goToMyAccountCreation(data ?: MicoAccountCreationFields(listOf()))
            }

            override fun onError(e: Throwable?) {
                var doNotShowError = false
                // No-internet errors skip both branches and are always shown through
                // super.onError.
                if (e !is NoInternetException) {
                    when (e) {
                        // A null error or any error that is not a TortevoException goes to linking
                        // without an error message.
                        !is TortevoException -> {
                            navigation.goToMyAccountLinking("abc", "abc")
                            doNotShowError = true
                        }
                        else -> {
                            // For example, httpCode 401 leads to linking, while 500 or 503 falls
                            // through to super.onError.
                            when (e.httpCode) {
                                500, 503 ->
                                    // Server errors are shown as regular errors
                                    Unit
                                else
                                -> {
                                    navigation.goToMyAccountLinking("abc", "abc")
                                    doNotShowError = true
                                }
                            }
                        }
                    }
                }
                if (!doNotShowError) super.onError(e)
            }
        }

    /**
     * Read-and-clear: after a true result, a second call returns false until isOauthError matches
     * again.
     */
    fun isAfterOauth(): Boolean {
        val result = wasOauthErrorLastTime
        wasOauthErrorLastTime = false
        return result
    }

    fun isOauthError(error: Throwable?): Boolean {
        // Overwritten on every call, so a non-matching error cancels an earlier true.
        wasOauthErrorLastTime = ((error as? TortevoException)?.tortevoError?.message == "Access token is required")
        return wasOauthErrorLastTime
    }

    fun isIncorrectCredentialsError(error: Throwable?) =
        ((error as? TortevoException)?.tortevoError?.message == "Access token is invalid. Reissue new one")

    fun relinkAccount() {
        // Errors from unlinkAccount reach accountCreationObserver.onError, so most of them also
        // end at linking.
        runWithCoroutine(coroutineScope, accountCreationObserver) {
            runAsync(networkInfoProvider) {
                myAccountApi.unlinkAccount("abc")
            }
            // Reached only if unlinkAccount did not throw.
            toaster.show(R.string.failed_purchase_due_to_mico_login_message)
            navigation.goToMyAccountLinking("abc", "abc")
        }
    }

    fun checkIfAccountCreationRequired() {
        runWithCoroutine(coroutineScope, accountCreationObserver) {
            val result =
                runAsync(networkInfoProvider) {
                    myAccountApi.getMicoAccountCreationRequiredFields()
                }
            accountCreationObserver.onData(result)
        }
    }
}
