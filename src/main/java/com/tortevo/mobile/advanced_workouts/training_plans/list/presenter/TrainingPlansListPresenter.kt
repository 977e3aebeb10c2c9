package com.tortevo.mobile.advanced_workouts.training_plans.list.presenter

import com.tortevo.mobile.advanced_workouts.training_plans.dao.TrainingPlansDAO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.advanced_workouts.training_plans.list.adapter.TrainingPlansListAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.list.listeners.ITrainingPlansListActionsListener

/**
 * Loads the stored plans into the adapter and filters them by the search text (label contains
 * it, case-insensitive). The database calls run synchronously on the caller's (main) thread: the
 * list is small and local.
 *
 * @param newPlanLabel the label of a new own plan, given its number (own plans + 1).
 */
class TrainingPlansListPresenter(
    private val trainingPlansDAO: TrainingPlansDAO,
    private val adapter: TrainingPlansListAdapter,
    private val newPlanLabel: (Int) -> String
) : ITrainingPlansListActionsListener {

    private var allPlans: MutableList<TrainingPlanWithExercisesDatabase> = mutableListOf()

    private var query: String = ""

    /** Reads all plans from the database and shows them under the current search. */
    fun load() {
        allPlans = trainingPlansDAO.getAll()
        adapter.setFullPlan(allPlans)
        display()
    }

    fun search(query: String) {
        this.query = query
        display()
    }

    override fun createNewPlan() {
        val ownPlans = allPlans.count {
            it.trainingPlan.groupType == TrainingPlanWithExercisesDatabase.TYPE_OWN
        }
        trainingPlansDAO.insert(
            TrainingPlanWithExercisesDatabase(
                TrainingPlan(
                    label = newPlanLabel(ownPlans + 1),
                    groupType = TrainingPlanWithExercisesDatabase.TYPE_OWN
                ),
                emptyList()
            )
        )
        load()
    }

    private fun display() {
        adapter.searchQuery = query
        adapter.setDataToDisplay(
            if (query.isEmpty()) allPlans
            else allPlans.filter { it.trainingPlan.label.contains(query, ignoreCase = true) }
        )
    }
}
