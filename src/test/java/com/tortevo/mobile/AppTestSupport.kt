package com.tortevo.mobile

import android.content.Context
import android.os.Looper

import com.tortevo.mobile.core.settings.Settings
import com.tortevo.mobile.stubs.server.AccountServer

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the stand-in account server for a test and points the app at it; runs the main looper until a condition
 * holds.
 */
object AppTestSupport {

    fun startServer(data: String = accountJson()): AccountServer =
        AccountServer(0, data.byteInputStream()).apply {
            start()
            settings().edit().putString(Settings.BASE_URL, baseUrl()).commit()
        }

    fun accountJson(): String = AppTestSupport::class.java.getResource("/account.json")!!.readText()

    fun settings() = RuntimeEnvironment.getApplication().getSharedPreferences(Settings.FILE, Context.MODE_PRIVATE)

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(10)
        }
    }
}
