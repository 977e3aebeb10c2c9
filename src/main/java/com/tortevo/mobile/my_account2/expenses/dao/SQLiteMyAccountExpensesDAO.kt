/*
 * Stores the cached expenses in one SQLite table, one row per expense, keyed by its index in the
 * list and holding its Jackson JSON text. getAll reads the rows back ordered by that index and
 * parses each one, so the list comes back in the order it was saved. saveAll wipes the table and
 * rewrites it inside a single transaction, so a failing write leaves the previous list in place.
 * CREATE_TABLE_SQL gives the schema that these queries rely on.
 */
package com.tortevo.mobile.my_account2.expenses.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.my_account2.expenses.model.MyAccountExpenses

/** [MyAccountExpensesDAO] on SQLite: one row per expense, its JSON form under its list position. */
class SQLiteMyAccountExpensesDAO(
    private val helper: SQLiteOpenHelper,
    private val objectMapper: ObjectMapper
) : MyAccountExpensesDAO {

    override fun getAll(): List<MyAccountExpenses> {
        val expenses = mutableListOf<MyAccountExpenses>()
        // Only the JSON column is projected and rows are sorted by position. `use` closes the
        // cursor even if parsing throws.
        helper.readableDatabase.query(TABLE, arrayOf(COLUMN_JSON), null, null, null, null, COLUMN_POSITION)
            .use { cursor ->
                while (cursor.moveToNext()) {
                    // Index 0 is the JSON column because it is the only one projected. Malformed
                    // JSON makes readValue throw, which aborts the whole read.
                    expenses.add(objectMapper.readValue(cursor.getString(0), MyAccountExpenses::class.java))
                }
            }
        return expenses
    }

    override fun saveAll(expenses: List<MyAccountExpenses>) {
        val db = helper.writableDatabase
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // including the delete. An empty list commits an empty table.
        db.beginTransaction()
        try {
            db.delete(TABLE, null, null)
            expenses.forEachIndexed { position, expense ->
                val values = ContentValues()
                // Positions run 0, 1, 2 and so on. The delete just before makes primary-key
                // clashes impossible.
                values.put(COLUMN_POSITION, position)
                values.put(COLUMN_JSON, objectMapper.writeValueAsString(expense))
                db.insertOrThrow(TABLE, null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun clear() {
        // A single statement, so no explicit transaction is needed.
        helper.writableDatabase.delete(TABLE, null, null)
    }

    companion object {
        const val TABLE = "my_account_expenses"
        const val COLUMN_POSITION = "position"
        const val COLUMN_JSON = "json"

        const val CREATE_TABLE_SQL =
            "CREATE TABLE $TABLE ($COLUMN_POSITION INTEGER PRIMARY KEY, $COLUMN_JSON TEXT NOT NULL)"
    }
}
