/*
 * Fetches expense lists for an account screen, reporting each result to a UseCaseObserver. The
 * first request emits cached expenses when any exist, then fetches the requested page from the
 * client, saves it through the DAO and emits it. Later requests only fetch and emit a page. Both
 * run their blocks through runWithCoroutine on the injected coroutine scope.
 */
package com.tortevo.mobile.my_account2.expenses.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.expenses.dao.MyAccountExpensesDAO
import com.tortevo.mobile.my_account2.expenses.model.MyAccountExpenses
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MyAccountExpensesUseCase constructor(
    val coroutineScope: CoroutineScope,
    val networkInfoProvider: Provider<NetworkInfo?>,
    val client: MyAccountApi,
    val expensesDAO: MyAccountExpensesDAO
) : IMyAccountExpensesUseCase {

    override fun retrieveExpenses(
        observer: UseCaseObserver<List<MyAccountExpenses>>,
        page: Int
    ) = coroutineScope.runWithCoroutine(observer, null) {

        // Show cached expenses first, then refresh them from the server
        runAsync {
            expensesDAO.getAll()
        }.apply {
            // An empty cache emits nothing, so the observer's first data is the server page.
            if (isNotEmpty()) observer.onData(this)
        }

        runAsync(networkInfoProvider) {
            client.getMyAccountExpenses(page)
        }.also {
            // Whichever page was requested goes to the DAO, which the next retrieveExpenses call
            // reads first.
            runAsync { expensesDAO.saveAll(it) }
            observer.onData(it)
        }
    }

    override fun retrieveMoreExpenses(
        observer: UseCaseObserver<List<MyAccountExpenses>>,
        page: Int
    ) = coroutineScope.runWithCoroutine(observer) {

        // The fetched page is not saved, so the cache keeps only what retrieveExpenses stored.
        runAsync(networkInfoProvider) {
            client.getMyAccountExpenses(page)
        }.also {
            observer.onData(it)
        }
    }

}
