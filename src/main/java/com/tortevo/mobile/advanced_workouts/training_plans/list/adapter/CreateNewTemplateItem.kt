package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

/** The "create new" entry of the own section; [alone] when that section has no plans. */
data class CreateNewTemplateItem(val alone: Boolean)
