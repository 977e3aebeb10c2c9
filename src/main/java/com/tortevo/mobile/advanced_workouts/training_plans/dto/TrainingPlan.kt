package com.tortevo.mobile.advanced_workouts.training_plans.dto

/**
 * @param id the database id; 0 for a plan not stored yet.
 * @param groupType one of [TrainingPlanWithExercisesDatabase.TYPE_OWN], `TYPE_TENANT`,
 * `TYPE_TRAINER`, or any other code.
 */
data class TrainingPlan(
    val id: Long = 0,
    val label: String,
    val groupType: String?
)
