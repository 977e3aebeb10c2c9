package com.tortevo.mobile.advanced_workouts.training_plans.list.listeners

interface ITrainingPlansListActionsListener {

    /** Adds a new own plan and shows it. */
    fun createNewPlan()
}
