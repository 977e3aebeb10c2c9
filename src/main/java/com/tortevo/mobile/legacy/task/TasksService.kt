package com.tortevo.mobile.legacy.task

import android.content.Context

/**
 * Last execution times of the legacy background tasks, kept in the SharedPreferences file
 * [PREFERENCES].
 */
object TasksService {

    const val PREFERENCES = "tasks_service"

    /** Forgets every last execution time, so each task runs again on its next check. */
    @JvmStatic
    fun clearAllLastExecutionTimes(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
