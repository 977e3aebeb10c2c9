package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

/** Presenter of the "create new" row: a tap runs [onCreateNew]. */
class CreateNewTemplatePresenter(private val onCreateNew: () -> Unit) {

    fun onCreateNewClicked() = onCreateNew()
}
