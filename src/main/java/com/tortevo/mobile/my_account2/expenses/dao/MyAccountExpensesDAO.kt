package com.tortevo.mobile.my_account2.expenses.dao

import com.tortevo.mobile.my_account2.expenses.model.MyAccountExpenses

/** The cached expenses (the first page from the server). */
interface MyAccountExpensesDAO {

    /** The cached list in its stored order; empty when nothing is cached. */
    fun getAll(): List<MyAccountExpenses>

    /** Replaces the cached list with [expenses]. */
    fun saveAll(expenses: List<MyAccountExpenses>)

    fun clear()
}
