package com.tortevo.mobile.my_account2.expenses.listeners

interface MyAccountExpensesActionsListener {
    /**
     * Called on each scroll of the list with the last visible position and the adapter's item
     * count (the "loading more" row included).
     */
    fun loadMoreAfterScroll(lastVisiblePosition: Int, itemsCount: Int)
}
