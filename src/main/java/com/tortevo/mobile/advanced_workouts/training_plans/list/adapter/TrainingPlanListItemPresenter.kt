package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

import com.tortevo.mobile.advanced_workouts.training_plans.list.listeners.ITrainingPlansListActionsListener

/** Presenter of a plan row; a row has no actions yet. */
class TrainingPlanListItemPresenter(val actionsListener: ITrainingPlansListActionsListener)
