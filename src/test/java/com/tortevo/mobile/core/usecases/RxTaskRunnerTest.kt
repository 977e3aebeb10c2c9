/*
 * Runs tasks through the app's rxTaskRunner and records what the observer receives, and whether it
 * came on the main thread. Every task asserts it is off the main thread, so a task run on the main
 * thread ends in "error". The first test covers both overloads: the app's UseCaseObserver and a
 * plain RxJava Observer. The second test uses a CacheStrategy with a key and a lifetime in
 * milliseconds, and a shared counter, to show when a task actually runs.
 */
package com.tortevo.mobile.core.usecases

import android.os.Looper

import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.IOException

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RxTaskRunnerTest {

    /**
     * Compares the calling thread's looper with the main looper.
     */
    private fun onMain() = Looper.myLooper() == Looper.getMainLooper()

    /** What the observer of the app's runner got; "main": on the main thread. */
    private fun run(cache: CacheStrategy?, task: () -> Int): List<String> {
        // onData adds the value plus " main" when called on the main thread; onError and
        // onFinished add their names.
        val events = mutableListOf<String>()
        // run takes the observer, an optional cache strategy and the task.
        TortevoApplication.getComponent().rxTaskRunner().run(object : UseCaseObserver<Int>() {
            override fun onData(data: Int) { events += "$data" + if (onMain()) " main" else "" }
            override fun onError(error: Throwable?) { events += "error" }
            override fun onFinished() { events += "finished" }
        }, cache) { check(!onMain()); task() }
        // Waits only until the first event has arrived, then returns the list as it stands.
        AppTestSupport.idleUntil { events.isNotEmpty() }
        return events
    }

    @Test
    fun bothVariantsRunInTheBackgroundAndDeliverOnTheMainThread() {
        // Without a cache the task runs and its value is delivered on the main thread.
        assertEquals(listOf("7 main"), run(null) { 7 })

        val events = mutableListOf<String>()
        // Overload that takes a plain RxJava Observer.
        TortevoApplication.getComponent().rxTaskRunner().run(object : Observer<Int> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: Int) { events += "$t" + if (onMain()) " main" else "" }
            override fun onError(e: Throwable) { events += "error" }
            override fun onComplete() { events += "complete" }
        }, null) { check(!onMain()); 8 }
        AppTestSupport.idleUntil { events.isNotEmpty() }
        assertEquals(listOf("8 main"), events)
    }

    @Test
    fun cachedTaskIsSkippedUntilItExpiresOrTheCacheIsCleared() {
        var runs = 0
        val fresh = CacheStrategy("sessions", 60_000)
        // A failing task reaches onError.
        assertEquals(listOf("error"), run(fresh) { throw IOException() })
        // A failed run is not cached; a cached one only completes.
        assertEquals(listOf("${++runs} main"), run(fresh) { runs })
        // Within the 60 s lifetime the task is skipped: the observer gets only finished, and runs
        // stays 1, as the next line shows.
        assertEquals(listOf("finished"), run(fresh) { ++runs })
        TortevoApplication.getComponent().rxTaskRunner().clearCache()
        // After clearCache the task runs again: runs goes from 1 to 2.
        assertEquals(listOf("2 main"), run(fresh) { ++runs })

        val short = CacheStrategy("expenses", 1_000)
        // A new key with a 1 s lifetime runs once (3), is skipped right after, and after 1.1 s
        // runs again (4).
        assertEquals(listOf("3 main"), run(short) { ++runs })
        assertEquals(listOf("finished"), run(short) { ++runs })
        Thread.sleep(1_100)
        assertEquals(listOf("4 main"), run(short) { ++runs })
    }
}
