package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

/** Section order, by ordinal: own, tenant, trainer, anything else. */
enum class ComparePriority {
    Lowest,
    Low,
    Medium,
    Highest
}
