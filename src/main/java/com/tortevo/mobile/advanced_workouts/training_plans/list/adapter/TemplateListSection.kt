package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

/** A section key: the plans' group type (TrainingPlanWithExercisesDatabase.TYPE_*). */
data class TemplateListSection(val code: String?)
