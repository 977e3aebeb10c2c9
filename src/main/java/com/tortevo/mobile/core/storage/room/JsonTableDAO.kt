package com.tortevo.mobile.core.storage.room

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteOpenHelper

/**
 * A store that nothing in the app reads yet: rows of JSON text in a table `(id, json)`.
 * [clear] and [clearAll] both empty the table (the names follow the callers).
 */
class JsonTableDAO(private val helper: SQLiteOpenHelper, val table: String) {

    /** Adds one row; returns its id. */
    fun insert(json: String): Long {
        val values = ContentValues()
        values.put(COLUMN_JSON, json)
        return helper.writableDatabase.insertOrThrow(table, null, values)
    }

    fun count(): Int = DatabaseUtils.queryNumEntries(helper.readableDatabase, table).toInt()

    fun clear() {
        helper.writableDatabase.delete(table, null, null)
    }

    fun clearAll() = clear()

    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_JSON = "json"

        fun createTableSql(table: String) =
            "CREATE TABLE $table ($COLUMN_ID INTEGER PRIMARY KEY, $COLUMN_JSON TEXT NOT NULL)"
    }
}
