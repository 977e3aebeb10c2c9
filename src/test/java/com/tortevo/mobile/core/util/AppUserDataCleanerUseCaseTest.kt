/*
 * Fills every user store the test knows of, calls afterLogout, and checks each store is empty
 * again. The stores are three preference files, the stored account info, the task runner's cache,
 * four database tables, the cache content provider, a cookie, the image cache folder, the PDF
 * folder and the account feature object. The wait after afterLogout uses the image folder, the
 * last store cleared in the background. The task runner's cache is checked by running a cached
 * task a second time and seeing it run.
 */
package com.tortevo.mobile.core.util

import android.content.ContentValues
import android.content.Context
import android.webkit.CookieManager

import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.storage.dao.CacheContentProvider
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO
import com.tortevo.mobile.core.task.TasksExecutor
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.findaclass.pdf_schedule.dao.PdfScheduleDAO
import com.tortevo.mobile.legacy.task.TasksService
import com.tortevo.mobile.my_account2.expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUserDataCleanerUseCaseTest {

    @Test
    fun afterLogoutTheUsersStoresAreEmpty() {
        val app = RuntimeEnvironment.getApplication()
        val component = TortevoApplication.getComponent()
        val db = component.database()
        // Each file gets one entry, so an empty file afterwards shows it was cleared.
        val prefFiles = listOf(TasksService.PREFERENCES, TasksExecutor.PREFERENCES, DashboardStatsStorageDAO.PREFERENCES)
        prefFiles.forEach { app.getSharedPreferences(it, Context.MODE_PRIVATE).edit().putLong("task", 1).commit() }
        component.myAccountInfoPreference().set(MyAccountInfo())
        var taskRuns = 0
        // Counts its runs and is cached under "info" for 60 s, so a second run inside that time
        // would be skipped.
        fun runCachedTask() = component.rxTaskRunner().run(object : UseCaseObserver<Int>() {
            override fun onData(data: Int) {}
        }, CacheStrategy("info", 60_000)) { ++taskRuns }
        runCachedTask()
        // The first run fills the cache entry checked after logout.
        AppTestSupport.idleUntil { taskRuns == 1 }
        db.myAccountSessions().insert(MyAccountSession(id = 1, title = "Swim"))
        db.myAccountExpenses().saveAll(listOf(MyAccountExpenses(id = "EXP-1")))
        db.workoutCategories().insert("{}")
        db.trainingPlans().insert(TrainingPlanWithExercisesDatabase(TrainingPlan(label = "Legs", groupType = "own"), listOf()))
        // One key/value row for the cache content provider.
        app.contentResolver.insert(CacheContentProvider.CONTENT_URI, ContentValues().apply { put("key", "k"); put("value", "v") })
        // One cookie for the local server's address.
        CookieManager.getInstance().setCookie("http://127.0.0.1", "session=1")
        // The folders are created if missing, and each gets one file.
        val images = File(app.cacheDir, PicassoUtils.CACHE_FOLDER).apply { mkdirs(); resolve("a.png").writeText("x") }
        val pdfs = File(app.filesDir, PdfScheduleDAO.FOLDER).apply { mkdirs(); resolve("s.pdf").writeText("x") }
        // Kept to check later that logout replaces the feature object.
        val feature = component.featureRepositoryImplementation().myAccountFeature()

        component.appUserDataCleanerUseCase().afterLogout()
        // Tables, then the image cache, are cleared later in the background.
        AppTestSupport.idleUntil { !images.exists() }

        assertEquals(null, component.myAccountInfoPreference().get())
        // Lists the preference files that still hold entries; none should.
        assertEquals(listOf<String>(), prefFiles.filter { app.getSharedPreferences(it, Context.MODE_PRIVATE).all.isNotEmpty() })
        runCachedTask()
        // Reaching 2 shows the "info" entry was dropped, since it would otherwise be skipped for
        // 60 s.
        AppTestSupport.idleUntil { taskRuns == 2 }
        // Sessions, expenses, workout categories and training plans all empty.
        assertEquals(listOf(0, 0, 0, 0), listOf(db.myAccountSessions().getAllSessions().size, db.myAccountExpenses().getAll().size,
            db.workoutCategories().count(), db.trainingPlans().getAll().size))
        // use closes the cursor after the count check.
        app.contentResolver.query(CacheContentProvider.CONTENT_URI, null, null, null, null)!!.use { assertEquals(0, it.count) }
        // No cookie is left for the address, and the PDF folder is deleted.
        assertEquals(null to false, CookieManager.getInstance().getCookie("http://127.0.0.1") to pdfs.exists())
        // Compared by identity: a new object after logout.
        assertNotSame(feature, component.featureRepositoryImplementation().myAccountFeature())
    }
}
