package com.tortevo.mobile.advanced_workouts.training_plans.list.viewmodel

/** A plan row: the (possibly highlighted) name and the "N exercises" text. */
data class TrainingPlanListItemViewModel(
    val name: CharSequence,
    val exercisesCount: String
)
