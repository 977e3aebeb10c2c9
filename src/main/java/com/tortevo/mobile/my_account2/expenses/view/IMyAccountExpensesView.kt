package com.tortevo.mobile.my_account2.expenses.view

/**
 * The expenses tab's three states; each shows one and hides the others.
 */
interface IMyAccountExpensesView {

    fun showProgressView()

    fun showEmptyView()

    fun showDataView()
}
