/*
 * Builds the rows from two fields, a copied expense list and a loading flag, which
 * setDataToDisplay replaces together before redrawing. Item count, view type and holder creation
 * all derive from those two fields, and only expense rows are filled with data.
 */
package com.tortevo.mobile.my_account2.expenses.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.expenses.model.MyAccountExpenses

/**
 * One row per expense (date, description, amount), then a "loading more" row while a page loads.
 */
class MyAccountExpensesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var expenses: List<MyAccountExpenses> = emptyList()
    private var isLoadingMore = false

    fun setDataToDisplay(args: MyAccountExpensesAdapterArguments) {
        // The presenter passes the same mutable list each time: keep a copy.
        expenses = ArrayList(args.expenses)
        isLoadingMore = args.isLoadingMore
        // Redraws every row without item animations, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * For example 5 expenses while loading gives 6 rows, and position 5 is the loading row; with
     * loading off the count is 5.
     */
    override fun getItemCount(): Int = expenses.size + if (isLoadingMore) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position < expenses.size) TYPE_EXPENSE else TYPE_LOADING_MORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_EXPENSE) {
            ExpenseHolder(inflater.inflate(R.layout.list_item_my_account_expense, parent, false))
        } else {
            // The loading row is never bound, so a bare anonymous holder is enough.
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_my_account_expenses_loading, parent, false)) {}
        }
    }

    /**
     * The is-check skips the loading row, whose position equals expenses.size and would index past
     * the end of the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExpenseHolder) holder.bind(expenses[position])
    }

    private class ExpenseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val date: TextView = itemView.findViewById(R.id.my_account_expense_date)
        private val description: TextView = itemView.findViewById(R.id.my_account_expense_description)
        private val amount: TextView = itemView.findViewById(R.id.my_account_expense_amount)

        fun bind(expense: MyAccountExpenses) {
            date.text = expense.date
            description.text = expense.description
            amount.text = expense.amount
        }
    }

    private companion object {
        const val TYPE_EXPENSE = 0
        const val TYPE_LOADING_MORE = 1
    }
}
