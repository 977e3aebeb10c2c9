/*
 * Reads and writes training plans and their exercises in two SQLite tables through the given
 * helper. getAll runs two queries, first grouping every exercise row by its plan_id and then
 * attaching each group to its plan as the plans are read. insert and clearAll each do their writes
 * inside one transaction, so a failure leaves no partial plan and no half-cleared tables. The
 * companion holds the table and column names that the queries and CREATE_TABLES_SQL share.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper
import com.tortevo.mobile.advanced_workouts.training_plans.dto.PlannedExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase

/** The stored training plans: tables `training_plans` and `planned_exercises`. Blocking calls. */
class TrainingPlansDAO(private val helper: SQLiteOpenHelper) {

    /** All plans in the order they were stored, each with its exercises in their stored order. */
    fun getAll(): MutableList<TrainingPlanWithExercisesDatabase> {
        val db = helper.readableDatabase
        // Filled before the plans are read, so each plan takes its exercise list with one lookup.
        val exercisesByPlan = HashMap<Long, MutableList<PlannedExercise>>()
        // Ordering by the AUTOINCREMENT id keeps each plan's exercises in stored order; the column
        // indexes follow the projection: 0 id, 1 plan_id, 2 name.
        db.query(TABLE_EXERCISES, arrayOf(COLUMN_ID, COLUMN_PLAN_ID, COLUMN_NAME),
            null, null, null, null, COLUMN_ID).use { cursor ->
            while (cursor.moveToNext()) {
                // getOrPut starts a list on a plan's first exercise; rows (1, 7, "Squat") and (2,
                // 7, "Lunge") give plan 7 the list [Squat, Lunge].
                exercisesByPlan.getOrPut(cursor.getLong(1)) { mutableListOf() }
                    .add(PlannedExercise(cursor.getLong(0), cursor.getString(2)))
            }
        }
        val plans = mutableListOf<TrainingPlanWithExercisesDatabase>()
        db.query(TABLE_PLANS, arrayOf(COLUMN_ID, COLUMN_LABEL, COLUMN_GROUP_TYPE),
            null, null, null, null, COLUMN_ID).use { cursor ->
            while (cursor.moveToNext()) {
                // group_type may be NULL, so isNull is checked before getString.
                val plan = TrainingPlan(
                    id = cursor.getLong(0),
                    label = cursor.getString(1),
                    groupType = if (cursor.isNull(2)) null else cursor.getString(2)
                )
                // A plan without exercises gets an empty list; an exercise whose plan_id matches
                // no plan is never returned.
                plans.add(TrainingPlanWithExercisesDatabase(plan, exercisesByPlan[plan.id].orEmpty()))
            }
        }
        return plans
    }

    /**
     * Stores the plan and its exercises under new ids (the ids given are ignored); returns the
     * plan's id.
     */
    fun insert(plan: TrainingPlanWithExercisesDatabase): Long {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            val planValues = ContentValues()
            planValues.put(COLUMN_LABEL, plan.trainingPlan.label)
            planValues.put(COLUMN_GROUP_TYPE, plan.trainingPlan.groupType)
            // insertOrThrow throws instead of returning -1, so the finally block ends the
            // transaction without marking it successful and nothing is stored.
            val planId = db.insertOrThrow(TABLE_PLANS, null, planValues)
            for (exercise in plan.planedExercises) {
                val exerciseValues = ContentValues()
                // Every exercise row points at the plan id just created, not at any id in the
                // input.
                exerciseValues.put(COLUMN_PLAN_ID, planId)
                exerciseValues.put(COLUMN_NAME, exercise.name)
                db.insertOrThrow(TABLE_EXERCISES, null, exerciseValues)
            }
            // Without this call endTransaction rolls back every insert above.
            db.setTransactionSuccessful()
            return planId
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Deletes every plan and exercise in one transaction.
     */
    fun clearAll() {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            // Exercises go first, so no exercise is left pointing at a deleted plan, whether or
            // not the cascade runs.
            db.delete(TABLE_EXERCISES, null, null)
            db.delete(TABLE_PLANS, null, null)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        const val TABLE_PLANS = "training_plans"
        const val TABLE_EXERCISES = "planned_exercises"
        const val COLUMN_ID = "id"
        const val COLUMN_LABEL = "label"
        const val COLUMN_GROUP_TYPE = "group_type"
        const val COLUMN_PLAN_ID = "plan_id"
        const val COLUMN_NAME = "name"

        /**
         * The plans table is created first because the exercises table references it.
         */
        val CREATE_TABLES_SQL = listOf(
            "CREATE TABLE $TABLE_PLANS ($COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$COLUMN_LABEL TEXT NOT NULL, $COLUMN_GROUP_TYPE TEXT)",
            "CREATE TABLE $TABLE_EXERCISES ($COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$COLUMN_PLAN_ID INTEGER NOT NULL REFERENCES $TABLE_PLANS($COLUMN_ID) ON DELETE CASCADE, " +
                "$COLUMN_NAME TEXT NOT NULL)"
        )
    }
}
