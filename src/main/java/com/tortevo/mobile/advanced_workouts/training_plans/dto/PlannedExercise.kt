package com.tortevo.mobile.advanced_workouts.training_plans.dto

/** One exercise of a training plan; [id] is 0 for one not stored yet. */
data class PlannedExercise(
    val id: Long = 0,
    val name: String
)
