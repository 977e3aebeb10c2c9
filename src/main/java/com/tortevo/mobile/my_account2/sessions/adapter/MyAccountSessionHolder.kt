/*
 * Inflates one session row through data binding. On bind, it gives the row its view model and a
 * click listener that forwards the tapped row's session to the presenter.
 */
package com.tortevo.mobile.my_account2.sessions.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tortevo.mobile.core.presentation.adapter.ItemHolder
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ListItemSessionsBinding
import com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsActionsListener
import com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsItemActionsListener
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionViewModel

/**
 * A session row. A tap (possible on store rows only) reports the row's session to the screen's
 * actions listener, which the adapter hands over as the presenter.
 */
class MyAccountSessionHolder : ItemHolder<MyAccountSessionViewModel>() {

    /**
     * Set by createView, which must run before bind.
     */
    private lateinit var binding: ListItemSessionsBinding

    override fun createView(parent: ViewGroup): View {
        binding = DataBindingUtil.inflate<ListItemSessionsBinding>(LayoutInflater.from(parent.context), R.layout.list_item_sessions, parent, false)
        return binding.root
    }

    override fun bind(item: Any, viewModel: MyAccountSessionViewModel, presenter: Any?, toggle: (() -> Unit)?) {
        binding.setViewModel(viewModel)
        // If the presenter is not a MyAccountSessionsActionsListener, the tap does nothing; item
        // must be a MyAccountSession, or the cast throws when the row is tapped.
        binding.setListener(MyAccountSessionsItemActionsListener {
            (presenter as? MyAccountSessionsActionsListener)?.onSessionSelected(item as MyAccountSession)
        })
        // Applies the bindings now, so a recycled row never shows its previous session.
        binding.executePendingBindings()
    }
}
