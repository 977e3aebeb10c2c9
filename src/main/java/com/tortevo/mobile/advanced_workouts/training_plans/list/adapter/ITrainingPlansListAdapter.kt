package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase

interface ITrainingPlansListAdapter {

    /** The current search text; "" without a search. */
    var searchQuery: String

    /** The unfiltered plans, from which the section headers take their totals. */
    fun setFullPlan(fullPlan: MutableList<TrainingPlanWithExercisesDatabase>)
}
