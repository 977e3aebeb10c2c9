/*
 * Inflates the "create new template" row and, on bind, makes a tap call onCreateNewClicked on the
 * presenter it is given.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.core.presentation.adapter.ItemHolder

/** The "create new template" row; a tap goes to its [CreateNewTemplatePresenter]. */
class CreateNewTemplateView : ItemHolder<Any>() {

    private lateinit var root: View

    override fun createView(parent: ViewGroup): View {
        root = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_create_new_template, parent, false)
        return root
    }

    override fun bind(item: Any, viewModel: Any, presenter: Any?, toggle: (() -> Unit)?) {
        // With a null presenter or one of another type the as? cast yields null, and the tap does
        // nothing.
        root.setOnClickListener { (presenter as? CreateNewTemplatePresenter)?.onCreateNewClicked() }
    }
}
