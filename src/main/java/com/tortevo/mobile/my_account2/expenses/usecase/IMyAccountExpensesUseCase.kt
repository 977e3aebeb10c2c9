/*
 * Declares the paged expense loading used by the expenses presenter; results reach the given
 * observer instead of being returned.
 */
package com.tortevo.mobile.my_account2.expenses.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.expenses.model.MyAccountExpenses

interface IMyAccountExpensesUseCase {
    fun retrieveExpenses(observer: UseCaseObserver<List<MyAccountExpenses>>, page: Int)
    /**
     * The presenter calls this for page 2 onward.
     */
    fun retrieveMoreExpenses(observer: UseCaseObserver<List<MyAccountExpenses>>, page: Int)
}
