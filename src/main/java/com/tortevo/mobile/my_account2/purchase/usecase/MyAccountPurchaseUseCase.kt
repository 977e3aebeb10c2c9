/*
 * Completes a card purchase for a session and loads the member's account info, delivering each
 * result to a UseCaseObserver. Each operation runs in runWithCoroutine on the injected scope, and
 * its remote API call goes through runAsync with the network info provider. After a purchase, a
 * purchased copy of the session is saved to the local session DAO. Fetched account info is written
 * to the preference before the observer gets it.
 */
package com.tortevo.mobile.my_account2.purchase.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.tryParseInt
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.client.MyAccountCompletePurchaseArguments
import com.tortevo.mobile.my_account2.sessions.dao.MyAccountSessionDAO
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

@ScreenScope
class MyAccountPurchaseUseCase(
        val networkInfoProvider: Provider<NetworkInfo?>,
        val coroutineScope: CoroutineScope,
        val client: MyAccountApi,
        val myAccountInfoPreference: IPreference<MyAccountInfo?>,
        val sessionsDao: MyAccountSessionDAO) : IMyAccountPurchaseUseCase {

    override fun completePurchase(cardId: String, quantity: String, session: MyAccountSession,
                                  observer: UseCaseObserver<Unit>) {
        runWithCoroutine(coroutineScope, observer) {
            // The remote purchase finishes before the local insert starts, so the local copy is
            // only written after the API call returns.
            val result: Unit = runAsync(networkInfoProvider) {
                // A session with a null itemId is sent with an empty item id.
                client.completePurchase(MyAccountCompletePurchaseArguments(
                        itemId = session.itemId ?: "",
                        creditCardId = cardId,
                        purchaseQuantity = quantity))
            }

            // The generated id falls in 0 to 999999, for example 0.4 × 1000000 gives 400000.
            // Quantity "3" gives 3 purchased and 3 total; if tryParseInt yields null, purchased
            // stays null and total becomes 0 through orZero.
            runAsync {
                // stores a local copy of the session, marked as purchased and as one of the
                // member's own, under a generated id; it keeps the session's title as its title and name,
                // and carries the bought count and 0 used also as its total and completed sessions
                sessionsDao.insert(session.copy(id = (Math.random() * 1000000).toInt(),
                        title = session.title,
                        usedTicketsCount = 0,
                        type = null,
                        purchasedTicketsCount = quantity.tryParseInt(),
                        totalNumberOfSessions = quantity.tryParseInt().orZero(),
                        numberOfCompleted = 0,
                        isPurchased = true,
                        isMySession = true,
                        name = session.title)
                )
            }

            // onData runs only after the insert, so the observer sees success once the local copy
            // exists.
            observer.onData(result)
        }
    }

    override fun loadMyAccountInfo(observer: UseCaseObserver<MyAccountInfo>) {
        runWithCoroutine(coroutineScope, observer) {
            val info = runAsync(networkInfoProvider) {
                client.getMyAccountInfo()
            }
            // The preference is updated before onData, so code that reads it from the observer
            // gets the new info.
            myAccountInfoPreference.set(info)
            observer.onData(info)
        }
    }
}
