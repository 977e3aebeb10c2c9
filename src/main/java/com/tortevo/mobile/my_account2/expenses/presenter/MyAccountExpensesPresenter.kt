package com.tortevo.mobile.my_account2.expenses.presenter

import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.expenses.adapter.MyAccountExpensesAdapter
import com.tortevo.mobile.my_account2.expenses.adapter.MyAccountExpensesAdapterArguments
import com.tortevo.mobile.my_account2.expenses.listeners.MyAccountExpensesActionsListener
import com.tortevo.mobile.my_account2.expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.expenses.usecase.IMyAccountExpensesUseCase
import com.tortevo.mobile.my_account2.expenses.view.IMyAccountExpensesView

@ScreenScope
class MyAccountExpensesPresenter(
        val useCase: IMyAccountExpensesUseCase,
        val adapter: MyAccountExpensesAdapter,
        val errorView: NetworkingErrorView,
        val systemUtils: ISystemUtils
) : BasePresenter<IMyAccountExpensesView>(), MyAccountExpensesActionsListener {


    private val expensesList = ArrayList<MyAccountExpenses>()
    private var emptyLoadingMore = 0
    private var isLoadingMore = false
    private var isLoadingFirstPage = false
    private val MAX_EMPTY_LOAD_MORE_ATTEMPTS = 3
    private var page: Int = 1

    private val myExpensesObserver = object : BaseErrorObserver2<List<MyAccountExpenses>>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            isLoadingFirstPage = true
            view.showProgressView()
        }

        override fun onData(data: List<MyAccountExpenses>) {
            if (data.isEmpty()) view.showEmptyView() else view.showDataView()
            // The cached page and then the server's page 1 both arrive here: each replaces the
            // list rather than adding to it.
            expensesList.clear()
            expensesList.addAll(data)
            isLoadingMore = false
            adapter.setDataToDisplay(MyAccountExpensesAdapterArguments(expensesList, isLoadingMore))
        }


        override fun onError(error: Throwable?) {
            super.onError(error)
            // An initial-load error keeps any loaded items visible; the empty view appears only if
            // nothing was loaded.
            if (expensesList.isEmpty()) view.showEmptyView()
        }

        override fun onFinished() {
            isLoadingFirstPage = false
        }

    }
    private val myExpensesLoadMoreObserver = object : UseCaseObserver<List<MyAccountExpenses>>() {
        override fun onStarted() {
        }

        override fun onData(data: List<MyAccountExpenses>) {
            // Count consecutive empty pages; any non-empty page resets the counter
            if (data.isEmpty())
                emptyLoadingMore++
            else
                emptyLoadingMore = 0

            expensesList.addAll(data)
            isLoadingMore = false
            adapter.setDataToDisplay(MyAccountExpensesAdapterArguments(expensesList, isLoadingMore))
        }

        // Load-more failures are not passed to errorView; the list stays as is, the page is stepped
        // back and the flag is cleared, so the next scroll asks for the failed page again.
        override fun onError(error: Throwable?) {
            page--
            isLoadingMore = false
            adapter.setDataToDisplay(MyAccountExpensesAdapterArguments(expensesList, isLoadingMore))
        }

        override fun onFinished() {
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Only the first time the view becomes available triggers a load; later returns keep the
        // list and current page.
        if (expensesList.isEmpty()) {
            useCase.retrieveExpenses(myExpensesObserver, page)
        }
    }

    override fun loadMoreAfterScroll(lastVisiblePosition: Int, itemsCount: Int) {
        // Fires only when the last item is visible, neither page 1 (shown from the cache while it
        // loads) nor a load-more is in flight, and the empty-page limit is not reached, so scroll
        // events can't start overlapping requests.
        if (isLoadingFirstPage || isLoadingMore || lastVisiblePosition != itemsCount - 1 || !canLoadMore())
            return

        // Set before the request so repeated scroll callbacks return early; both load-more
        // callbacks clear it.
        isLoadingMore = true
        page++
        adapter.setDataToDisplay(MyAccountExpensesAdapterArguments(expensesList, isLoadingMore))
        useCase.retrieveMoreExpenses(myExpensesLoadMoreObserver, page)
    }

    // Paging stops after too many consecutive empty pages
    private fun canLoadMore(): Boolean {
        return emptyLoadingMore < MAX_EMPTY_LOAD_MORE_ATTEMPTS
    }
}
