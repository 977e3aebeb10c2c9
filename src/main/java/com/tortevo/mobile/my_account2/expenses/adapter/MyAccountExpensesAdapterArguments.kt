package com.tortevo.mobile.my_account2.expenses.adapter

import com.tortevo.mobile.my_account2.expenses.model.MyAccountExpenses

/**
 * The expenses to list, and whether a "loading more" row follows them.
 */
data class MyAccountExpensesAdapterArguments(
    val expenses: List<MyAccountExpenses>,
    val isLoadingMore: Boolean
)
