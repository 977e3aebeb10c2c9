/*
 * Inflates a plan row and keeps its name and count views; bind then writes the view model's name
 * and exercise-count text into them, so createView must run first.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.training_plans.list.viewmodel.TrainingPlanListItemViewModel
import com.tortevo.mobile.core.presentation.adapter.ItemHolder

/** A plan row: name and exercises count. */
class TrainingPlanListItemView : ItemHolder<TrainingPlanListItemViewModel>() {

    private lateinit var name: TextView
    private lateinit var exercisesCount: TextView

    /**
     * attachToRoot is false: the parent only supplies layout params, and the caller adds the
     * returned view itself.
     */
    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_training_plan, parent, false)
        name = view.findViewById(R.id.training_plan_name)
        exercisesCount = view.findViewById(R.id.training_plan_exercises_count)
        return view
    }

    override fun bind(
        item: Any,
        viewModel: TrainingPlanListItemViewModel,
        presenter: Any?,
        toggle: (() -> Unit)?
    ) {
        // name is a CharSequence, so any spans in it, such as highlighting, reach the TextView
        // unchanged.
        name.text = viewModel.name
        exercisesCount.text = viewModel.exercisesCount
    }
}
