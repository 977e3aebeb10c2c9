/*
 * Owns one SQLiteOpenHelper and hands out a DAO per table. Each DAO is built over this helper, so
 * they all use the helper's database, which opens lazily on first access. onCreate builds the six
 * JSON tables listed in JSON_TABLES and then the tables declared by the training-plan, expenses
 * and sessions DAOs. onConfigure switches on foreign keys for each connection before onCreate or
 * onUpgrade runs.
 */
package com.tortevo.mobile.core.storage.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.training_plans.dao.TrainingPlansDAO
import com.tortevo.mobile.my_account2.expenses.dao.MyAccountExpensesDAO
import com.tortevo.mobile.my_account2.expenses.dao.SQLiteMyAccountExpensesDAO
import com.tortevo.mobile.my_account2.sessions.dao.MyAccountSessionDAO
import com.tortevo.mobile.my_account2.sessions.dao.SQLiteMyAccountSessionDAO

/**
 * The app's local database: one SQLite table per store, written by hand over [SQLiteOpenHelper]
 * (the name is kept from the Room database it stands for). The DAOs are blocking; call them off
 * the main thread where the data may be large.
 *
 * @param name the database file, or null for an in-memory database.
 */
class TortevoDatabase(
    context: Context,
    objectMapper: ObjectMapper,
    name: String? = DB_NAME
) : SQLiteOpenHelper(context, name, null, DB_VERSION) {

    /**
     * Building a JsonTableDAO does not open the database; it asks the helper for it only when one
     * of its methods runs.
     */
    private val workoutCategoriesDao = JsonTableDAO(this, TABLE_WORKOUT_CATEGORIES)
    private val metValuesDao = JsonTableDAO(this, TABLE_MET_VALUES)
    private val brandingConfigDao = JsonTableDAO(this, TABLE_BRANDING_CONFIG)
    private val workoutLibrariesDao = JsonTableDAO(this, TABLE_WORKOUT_LIBRARIES)
    private val workoutsHistoryDao = JsonTableDAO(this, TABLE_WORKOUTS_HISTORY)
    private val sHealthCategoryMappingDao = JsonTableDAO(this, TABLE_S_HEALTH_CATEGORY_MAPPING)
    private val trainingPlansDao = TrainingPlansDAO(this)
    private val myAccountExpensesDao: MyAccountExpensesDAO = SQLiteMyAccountExpensesDAO(this, objectMapper)
    private val myAccountSessionsDao: MyAccountSessionDAO = SQLiteMyAccountSessionDAO(this, objectMapper)

    fun workoutCategories(): JsonTableDAO = workoutCategoriesDao

    fun metValues(): JsonTableDAO = metValuesDao

    fun brandingConfig(): JsonTableDAO = brandingConfigDao

    fun workoutLibraries(): JsonTableDAO = workoutLibrariesDao

    fun workoutsHistory(): JsonTableDAO = workoutsHistoryDao

    fun sHealthCategoryMapping(): JsonTableDAO = sHealthCategoryMappingDao

    fun trainingPlans(): TrainingPlansDAO = trainingPlansDao

    fun myAccountExpenses(): MyAccountExpensesDAO = myAccountExpensesDao

    fun myAccountSessions(): MyAccountSessionDAO = myAccountSessionsDao

    override fun onConfigure(db: SQLiteDatabase) {
        // SQLite leaves foreign-key enforcement off for each new connection, so it is enabled
        // here, before any table is created or used.
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Each JSON table constant must also be listed in JSON_TABLES, or its table is never
        // created and the matching DAO fails on its first query.
        for (table in JSON_TABLES) {
            db.execSQL(JsonTableDAO.createTableSql(table))
        }
        TrainingPlansDAO.CREATE_TABLES_SQL.forEach { db.execSQL(it) }
        db.execSQL(SQLiteMyAccountExpensesDAO.CREATE_TABLE_SQL)
        db.execSQL(SQLiteMyAccountSessionDAO.CREATE_TABLE_SQL)
    }

    /**
     * Nothing migrates here: raising DB_VERSION keeps existing tables as they are, and tables
     * newly added to onCreate would be missing on databases that already exist.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only version 1 exists so far.
    }

    companion object {
        const val DB_NAME = "tortevo.db"
        /**
         * Raising this value makes existing databases run onUpgrade instead of onCreate.
         */
        const val DB_VERSION = 1

        const val TABLE_WORKOUT_CATEGORIES = "workout_categories"
        const val TABLE_MET_VALUES = "met_values"
        const val TABLE_BRANDING_CONFIG = "branding_config"
        const val TABLE_WORKOUT_LIBRARIES = "workout_libraries"
        const val TABLE_WORKOUTS_HISTORY = "workouts_history"
        const val TABLE_S_HEALTH_CATEGORY_MAPPING = "s_health_category_mapping"

        /**
         * The order here is only the creation order; the names must match those given to the
         * JsonTableDAO fields above.
         */
        private val JSON_TABLES = listOf(
            TABLE_WORKOUT_CATEGORIES,
            TABLE_MET_VALUES,
            TABLE_BRANDING_CONFIG,
            TABLE_WORKOUT_LIBRARIES,
            TABLE_WORKOUTS_HISTORY,
            TABLE_S_HEALTH_CATEGORY_MAPPING
        )
    }
}
