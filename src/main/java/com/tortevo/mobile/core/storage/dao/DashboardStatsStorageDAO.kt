package com.tortevo.mobile.core.storage.dao

import android.content.Context

/** The dashboard statistics, kept in the SharedPreferences file [PREFERENCES]. */
class DashboardStatsStorageDAO(context: Context) {

    private val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** Removes all stored statistics. */
    fun cleanup() {
        prefs.edit().clear().apply()
    }

    companion object {
        const val PREFERENCES = "dashboard_stats"
    }
}
