package com.tortevo.mobile.core.presentation.adapter

import android.view.View
import android.view.ViewGroup

/**
 * One row kind of an [MVPExpandedAdapter]. A new holder is created per RecyclerView view holder.
 */
abstract class ItemHolder<VM> {

    /** Inflates the row once per holder. */
    abstract fun createView(parent: ViewGroup): View

    /** item: the domain item; presenter: what the Transformator's presenterFactory returned for it;
     *  toggle: expands/collapses the section when item is a section key, else null. */
    abstract fun bind(item: Any, viewModel: VM, presenter: Any?, toggle: (() -> Unit)?)
}
