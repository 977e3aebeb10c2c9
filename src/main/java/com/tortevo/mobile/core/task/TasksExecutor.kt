package com.tortevo.mobile.core.task

import android.content.Context

/** Last execution times of the periodic tasks, kept in the SharedPreferences file [PREFERENCES]. */
object TasksExecutor {

    const val PREFERENCES = "tasks_executor"

    /** Forgets every last execution time, so each task runs again on its next check. */
    @JvmStatic
    fun clearAllLastExecutionTimes(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
