/*
 * Stores sessions in one SQLite table as id plus JSON text, writes each batch in a single
 * transaction, and reads the rows back as objects in insertion order.
 */
package com.tortevo.mobile.my_account2.sessions.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession

/**
 * [MyAccountSessionDAO] on SQLite: each session is a row holding its id and its JSON form.
 * Sessions come back in the order they were first stored; storing a session whose id is already
 * there replaces that row in place.
 */
class SQLiteMyAccountSessionDAO(
    private val helper: SQLiteOpenHelper,
    private val objectMapper: ObjectMapper
) : MyAccountSessionDAO {

    override fun getAllSessions(): MutableList<MyAccountSession> {
        val sessions = mutableListOf<MyAccountSession>()
        // Ordering by rowid keeps first-insert order, because an update keeps the row's rowid.
        helper.readableDatabase.query(TABLE, arrayOf(COLUMN_JSON), null, null, null, null, "rowid")
            .use { cursor ->
                while (cursor.moveToNext()) {
                    // Malformed JSON makes readValue throw; use still closes the cursor.
                    sessions.add(objectMapper.readValue(cursor.getString(0), MyAccountSession::class.java))
                }
            }
        return sessions
    }

    override fun insert(resource: MyAccountSession) {
        insertOrUpdateAll(listOf(resource))
    }

    override fun insertOrUpdateAll(resources: List<MyAccountSession>) {
        val db = helper.writableDatabase
        // One transaction per batch: if any write throws, endTransaction runs without
        // setTransactionSuccessful and the whole batch rolls back.
        db.beginTransaction()
        try {
            for (session in resources) {
                val values = ContentValues()
                values.put(COLUMN_ID, session.id)
                values.put(COLUMN_JSON, objectMapper.writeValueAsString(session))
                // Updates first and inserts only if no row has this id. For example, a batch
                // holding id 5 twice stores the second copy's JSON in the row the first copy
                // created.
                val updated = db.update(TABLE, values, "$COLUMN_ID = ?", arrayOf(session.id.toString()))
                if (updated == 0) {
                    db.insertOrThrow(TABLE, null, values)
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Deletes every row, outside any transaction.
     */
    override fun clear() {
        helper.writableDatabase.delete(TABLE, null, null)
    }

    companion object {
        const val TABLE = "my_account_sessions"
        const val COLUMN_ID = "id"
        const val COLUMN_JSON = "json"

        const val CREATE_TABLE_SQL =
            "CREATE TABLE $TABLE ($COLUMN_ID INTEGER NOT NULL UNIQUE, $COLUMN_JSON TEXT NOT NULL)"
    }
}
