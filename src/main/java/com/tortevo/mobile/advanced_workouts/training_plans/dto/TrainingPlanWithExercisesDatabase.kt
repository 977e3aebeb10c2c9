package com.tortevo.mobile.advanced_workouts.training_plans.dto

/** A stored training plan with its planned exercises. */
data class TrainingPlanWithExercisesDatabase(
    val trainingPlan: TrainingPlan,
    val planedExercises: List<PlannedExercise>
) {
    companion object {
        /** Plans the user made. */
        const val TYPE_OWN = "own"

        /** Plans of the club (tenant). */
        const val TYPE_TENANT = "tenant"

        /** Plans from a trainer. */
        const val TYPE_TRAINER = "trainer"
    }
}
