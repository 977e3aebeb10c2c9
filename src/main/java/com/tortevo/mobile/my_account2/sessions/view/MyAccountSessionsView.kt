package com.tortevo.mobile.my_account2.sessions.view

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ViewMyAccountSessionsBinding
import com.tortevo.mobile.my_account2.sessions.adapter.MyAccountSessionsAdapter
import com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsActionsListener
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession

/**
 * The sessions tab: a list with progress and empty states over view_my_account_sessions.
 */
class MyAccountSessionsView(private val adapter: MyAccountSessionsAdapter) :
    DataBindingView<ViewMyAccountSessionsBinding, Any, MyAccountSessionsActionsListener>(R.layout.view_my_account_sessions),
    IMyAccountSessionsView {

    /** Inflates the layout and attaches the list's layout manager and adapter. */
    fun bindList(context: Context, parent: ViewGroup?, actionsListener: MyAccountSessionsActionsListener): View {
        val root = bind(context, parent, actionsListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        return root
    }

    /**
     * Shows progress while nothing is listed; a reload over a shown list keeps the list, since
     * the presenter does not switch back to the data view after a failed reload.
     */
    override fun showProgressView() {
        if (adapter.itemCount > 0) return
        binding.progress.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    override fun showEmptyView() {
        binding.progress.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    override fun showDataView() {
        binding.progress.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * The session back from a purchase is the store session that was bought; its stored copy has
     * the same item id and title. An own or purchased row is preferred over the store row.
     */
    override fun scrollToMySession(session: MyAccountSession?) {
        if (session == null) return
        val matches = (0 until adapter.itemCount).filter { position ->
            val item = adapter.getItem(position)
            item is MyAccountSession &&
                    (item == session || (item.itemId == session.itemId && item.title == session.title))
        }
        val position = matches.firstOrNull { position ->
            val item = adapter.getItem(position) as MyAccountSession
            item.isMySession || item.isPurchased
        } ?: matches.firstOrNull() ?: return
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        } else {
            binding.recyclerView.scrollToPosition(position)
        }
    }
}
