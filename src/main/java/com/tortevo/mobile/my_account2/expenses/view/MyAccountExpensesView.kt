package com.tortevo.mobile.my_account2.expenses.view

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.expenses.adapter.MyAccountExpensesAdapter
import com.tortevo.mobile.my_account2.expenses.listeners.MyAccountExpensesActionsListener

/**
 * The expenses tab: progress, an empty text, and the list, whose scrolling asks the listener for
 * more. Set actionsListener before the view is attached.
 */
class MyAccountExpensesView(
    context: Context,
    parent: ViewGroup?,
    adapter: MyAccountExpensesAdapter
) : IMyAccountExpensesView {

    val root: View = LayoutInflater.from(context).inflate(R.layout.view_my_account_expenses, parent, false)
    val errorView: NetworkingErrorView = root.findViewById(R.id.my_account_expenses_error)
    val recyclerView: RecyclerView = root.findViewById(R.id.my_account_expenses_list)
    private val progressView: View = root.findViewById(R.id.my_account_expenses_progress)
    private val emptyView: View = root.findViewById(R.id.my_account_expenses_empty)

    lateinit var actionsListener: MyAccountExpensesActionsListener

    init {
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // (0, 0) follows a layout that changed the shown rows, not a scroll by the user.
                if (dx == 0 && dy == 0) return
                // Scroll callbacks may run inside a layout pass, where the adapter must not
                // change: report after it.
                recyclerView.post {
                    actionsListener.loadMoreAfterScroll(layoutManager.findLastVisibleItemPosition(), adapter.itemCount)
                }
            }
        })
    }

    override fun showProgressView() = show(progressView)

    override fun showEmptyView() = show(emptyView)

    override fun showDataView() = show(recyclerView)

    private fun show(shown: View) {
        for (view in listOf(progressView, emptyView, recyclerView)) {
            view.visibility = if (view === shown) View.VISIBLE else View.GONE
        }
    }
}
