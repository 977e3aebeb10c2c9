package com.tortevo.mobile.my_account2.tabbed

import android.support.design.widget.TabLayout
import android.widget.TextView

import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.tabbed.view.MyAccountTabbedActivity
import com.tortevo.mobile.stubs.server.AccountServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAccountTabbedActivityTest {

    private lateinit var server: AccountServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun launcherShowsTheAccountHeaderAndTabs() {
        val activity = Robolectric.buildActivity(MyAccountTabbedActivity::class.java).setup().get()
        val name = activity.findViewById<TextView>(R.id.name)

        AppTestSupport.idleUntil { name.text.toString() == "Jordan Miller " || name.text.toString() == "Jordan Miller" }

        assertEquals("Tortevo Springfield Downtown", activity.findViewById<TextView>(R.id.location).text.toString())
        val tabs = activity.findViewById<TabLayout>(R.id.view_tabs_strip)
        assertEquals(listOf("Account info", "Sessions", "Expenses"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
