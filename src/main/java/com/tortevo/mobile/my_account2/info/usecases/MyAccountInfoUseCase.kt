/*
 * Fetches account info from the API inside a coroutine and mirrors it into a preference that
 * serves as a cache and update source. A load hands the result to the caller's observer first and
 * then stores it. A subscriber gets the stored value at once and then each later non-null value
 * the preference publishes, while null values are skipped.
 */
package com.tortevo.mobile.my_account2.info.usecases

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo
import com.tortevo.mobile.my_account2.tabbed.usecase.IMyAccountTabbedUseCase

import android.net.NetworkInfo

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MyAccountInfoUseCase constructor(
    val myAccountApi: MyAccountApi,
    val myAccountInfoPreference: IPreference<MyAccountInfo?>,
    val coroutineScope: CoroutineScope,
    val networkInfoProvider: Provider<NetworkInfo?>
) : IMyAccountInfoUseCase, IMyAccountTabbedUseCase {

    override fun loadMyAccountInfo(observer: UseCaseObserver<MyAccountInfo>) {
        // onData and set run only after the API call returns, inside the coroutine that
        // runWithCoroutine starts for this observer.
        coroutineScope.runWithCoroutine(observer) {
            val myAccountInfo = runAsync(networkInfoProvider) {
                myAccountApi.getMyAccountInfo()
            }
            observer.onData(myAccountInfo)
            myAccountInfoPreference.set(myAccountInfo)
        }
    }

    override fun subscribeMyAccountInfoUpdates(observer: UseCaseObserver<MyAccountInfo>) {
        myAccountInfoPreference.get()?.let { observer.onData(it) }

        myAccountInfoPreference.subscribeOnUpdates { info ->
            info?.let { observer.onData(it) }
        }
    }

    override fun unregisterMyAccountInfoUpdates() {
        myAccountInfoPreference.unsubscribe()
    }
}
