package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

import com.tortevo.mobile.advanced_workouts.training_plans.list.listeners.ITrainingPlansListActionsListener

/** Presenter of a section header; a tap toggles the section through the adapter. */
class AdvancedWorkoutsListSectionPresenter(val actionsListener: ITrainingPlansListActionsListener)
