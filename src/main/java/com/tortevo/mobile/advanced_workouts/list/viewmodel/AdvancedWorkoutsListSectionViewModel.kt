package com.tortevo.mobile.advanced_workouts.list.viewmodel

import android.support.annotation.DrawableRes

/** A section header: its title, its count text and the expand/collapse icon. */
data class AdvancedWorkoutsListSectionViewModel(
    val title: String,
    val count: String,
    @DrawableRes val icon: Int
)
