/*
 * Serves one SQLite key-value table through the ContentProvider interface: query, insert, update
 * and delete all work on that table, and the uri they receive is used only for change
 * notification. Delete and update notify only when rows changed, while insert notifies every time
 * a key is given. query registers its cursor on that same uri, so observers see the change.
 * DbHelper opens the database lazily on first use, and a version change drops the table, so the
 * cache is emptied.
 */
package com.tortevo.mobile.core.storage.dao

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri

/**
 * A key-value cache in its own SQLite database ("cache.db", table cache(key, value)), under the
 * authority [AUTHORITY]. Selections and values are passed as parameters, never spliced into SQL.
 * Needs a `<provider>` entry in the manifest.
 */
class CacheContentProvider : ContentProvider() {

    private lateinit var dbHelper: DbHelper

    override fun onCreate(): Boolean {
        dbHelper = DbHelper(context!!)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        val cursor = dbHelper.readableDatabase
            .query(TABLE, projection, selection, selectionArgs, null, null, sortOrder)
        // Ties the cursor to the uri so that notifyChange on the same uri reaches the cursor's
        // observers.
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    override fun getType(uri: Uri): String? = "vnd.android.cursor.dir/vnd.$AUTHORITY.$TABLE"

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // The key is the primary key, so values without it are refused with a null result before
        // the database is touched.
        if (values == null || !values.containsKey(COLUMN_KEY)) return null
        // CONFLICT_REPLACE overwrites an existing key: inserting key "a" twice leaves one row
        // holding the second value.
        dbHelper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        notifyChange(uri)
        // The returned uri ends in the key, but query ignores uri paths and filters only by
        // selection.
        return Uri.withAppendedPath(CONTENT_URI, values.getAsString(COLUMN_KEY))
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val count = dbHelper.writableDatabase.delete(TABLE, selection, selectionArgs)
        if (count > 0) notifyChange(uri)
        return count
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        if (values == null) return 0
        val count = dbHelper.writableDatabase.update(TABLE, values, selection, selectionArgs)
        if (count > 0) notifyChange(uri)
        return count
    }

    private fun notifyChange(uri: Uri) {
        context?.contentResolver?.notifyChange(uri, null)
    }

    private class DbHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION) {

        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE ($COLUMN_KEY TEXT PRIMARY KEY, $COLUMN_VALUE TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Dropping and recreating the table discards every cached row on any version change.
            db.execSQL("DROP TABLE IF EXISTS $TABLE")
            onCreate(db)
        }
    }

    companion object {
        const val AUTHORITY = "com.tortevo.mobile.cache"
        const val TABLE = "cache"
        const val COLUMN_KEY = "key"
        const val COLUMN_VALUE = "value"

        private const val DATABASE_NAME = "cache.db"
        private const val VERSION = 1

        @JvmField
        val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/$TABLE")
    }
}
