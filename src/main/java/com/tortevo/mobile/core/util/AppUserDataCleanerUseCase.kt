/*
 * Clears user-related caches, preferences, cookies and stored data after logout. Most steps run in
 * order on the calling thread. The Room table clears and the image cache clear run later, in a
 * coroutine on GlobalScope, so afterLogout returns before they finish.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.webkit.CookieManager

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO
import com.tortevo.mobile.core.storage.room.TortevoDatabase
import com.tortevo.mobile.core.task.TasksExecutor
import com.tortevo.mobile.core.usecases.RxTaskRunner
import com.tortevo.mobile.findaclass.pdf_schedule.dao.PdfScheduleDAO
import com.tortevo.mobile.legacy.task.TasksService

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class AppUserDataCleanerUseCase(val context: Context,
                                val tortevoDatabase: TortevoDatabase,
                                val rxTaskRunner: RxTaskRunner) : IAppUserDataCleanerUseCase {

    override fun afterLogout() {
        Timber.tag(TAG).d("afterLogout")

        AbstractDatabaseStorageDAO.clearUserRelatedCache(context.contentResolver)
        DashboardStatsStorageDAO(context).cleanup()
        PdfScheduleDAO(context).cleanup()
        TasksService.clearAllLastExecutionTimes(context)
        TasksExecutor.clearAllLastExecutionTimes(context)
        // This drops every RxTaskRunner timestamp, so each cached task runs again for the next
        // user.
        rxTaskRunner.clearCache()
        PreferenceUtils.clearUserRelatedPreferences(context)
        TortevoApplication.getComponent().statsRendererFactory().reset()
        CookieManager.getInstance().removeAllCookie()
        TortevoApplication.getComponent().featureRepositoryImplementation().cleanup()
        // GlobalScope is not tied to any component's lifecycle, so these clears go on after the
        // caller is gone. A new login right away could read tables that have not yet been emptied.
        GlobalScope.launch {
            tortevoDatabase.workoutCategories().clear()
            tortevoDatabase.metValues().clear()
            tortevoDatabase.brandingConfig().clear()
            tortevoDatabase.workoutLibraries().clearAll()
            tortevoDatabase.workoutsHistory().clearAll()
            tortevoDatabase.trainingPlans().clearAll()
            tortevoDatabase.sHealthCategoryMapping().clearAll()
            tortevoDatabase.myAccountExpenses().clear()
            tortevoDatabase.myAccountSessions().clear()
            PicassoUtils.clearCache(context)
        }

    }

    companion object {
        const val TAG = "AppUserDataCleanerUseCase"
    }
}
