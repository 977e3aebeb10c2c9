/*
 * Builds and fills a section-header row: createView inflates the layout and keeps its title, count
 * and icon views, and bind copies the view model's texts and icon into them and makes a tap on the
 * whole row run the toggle callback. createView must run before bind, since bind writes to the
 * lateinit fields it sets.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel
import com.tortevo.mobile.core.presentation.adapter.ItemHolder

/** A section header: title, count and expand icon; a tap expands or collapses the section. */
class AdvancedWorkoutsListSectionView : ItemHolder<AdvancedWorkoutsListSectionViewModel>() {

    private lateinit var root: View
    private lateinit var title: TextView
    private lateinit var count: TextView
    private lateinit var icon: ImageView

    override fun createView(parent: ViewGroup): View {
        root = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_section_item_training_plans, parent, false)
        title = root.findViewById(R.id.training_plans_section_title)
        count = root.findViewById(R.id.training_plans_section_count)
        icon = root.findViewById(R.id.training_plans_section_icon)
        return root
    }

    override fun bind(
        item: Any,
        viewModel: AdvancedWorkoutsListSectionViewModel,
        presenter: Any?,
        toggle: (() -> Unit)?
    ) {
        title.text = viewModel.title
        count.text = viewModel.count
        icon.setImageResource(viewModel.icon)
        // The listener is set again on every bind, so a reused row toggles its current section;
        // with a null toggle a tap does nothing.
        root.setOnClickListener { toggle?.invoke() }
    }
}
