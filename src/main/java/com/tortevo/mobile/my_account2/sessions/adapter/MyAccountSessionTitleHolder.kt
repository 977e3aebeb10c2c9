/*
 * Inflates a section header row through data binding and wires its tap to the adapter's
 * expand-or-collapse callback.
 */
package com.tortevo.mobile.my_account2.sessions.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.ItemHolder
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ListSectionItemSessionsBinding
import com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionTitleViewModel

/**
 * A section header row; a tap expands or collapses its section.
 */
class MyAccountSessionTitleHolder : ItemHolder<MyAccountSessionTitleViewModel>() {

    /**
     * Set by createView; bind must come after it.
     */
    private lateinit var binding: ListSectionItemSessionsBinding

    override fun createView(parent: ViewGroup): View {
        binding = DataBindingUtil.inflate<ListSectionItemSessionsBinding>(LayoutInflater.from(parent.context), R.layout.list_section_item_sessions, parent, false)
        return binding.root
    }

    override fun bind(item: Any, viewModel: MyAccountSessionTitleViewModel, presenter: Any?, toggle: (() -> Unit)?) {
        binding.setViewModel(viewModel)
        // A new listener is made on each bind, so a recycled header toggles its current section,
        // not the one it showed before.
        binding.setListener(object : OnSelectedListener {
            override fun onSelect() {
                // With no toggle given, the header tap does nothing.
                toggle?.invoke()
            }
        })
        // Applies the bindings at once, so a recycled header shows this section right away.
        binding.executePendingBindings()
    }
}
