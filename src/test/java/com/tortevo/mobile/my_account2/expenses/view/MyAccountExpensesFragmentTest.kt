/*
 * Opens the expenses tab of the account screen against the account server and follows the list's
 * adapter as pages load. openTab moves the pager to the tab, registers an observer that records
 * the row count and any loading row on each change, and waits for page 1. settle runs pending
 * layout and waits for a page in flight, and scrollToLastRow scrolls up and then down, as a user
 * would, to trigger the next page. The tests cover a cached first page being replaced, paging
 * until empty pages stop it, and retrying a page that failed while offline.
 */
package com.tortevo.mobile.my_account2.expenses.view

import android.net.ConnectivityManager
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.tabbed.view.MyAccountTabbedActivity
import com.tortevo.mobile.stubs.server.AccountServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyAccountExpensesFragmentTest {

    /**
     * Started for each test in setUp and stopped in tearDown.
     */
    private lateinit var server: AccountServer
    private lateinit var list: RecyclerView

    /** The row count after each change of the list. */
    private val shown = mutableListOf<Int>()

    /** How often a "loading more" row appeared: the pages asked for after page 1. */
    private var loads = 0

    @Before
    fun setUp() {
        // The server's data holds 50 expenses, 20 to a page.
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Opens the expenses tab of the launcher and waits for page 1 (20 of the server's 50 expenses). */
    private fun openTab() {
        // setup() runs create, start and resume; page 2 of the pager is the expenses tab.
        val activity = Robolectric.buildActivity(MyAccountTabbedActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(R.id.pager).currentItem = 2
        // The fragment is found by type, so the tab's position in the fragment list does not
        // matter.
        list = activity.supportFragmentManager.fragments.first { it is MyAccountExpensesFragment }
            .view!!.findViewById(R.id.my_account_expenses_list)
        // Registered after the fragment exists, so shown and loads count only changes from here
        // on.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                shown += count()
                if (loadingRow()) loads++
            }
        })
        AppTestSupport.idleUntil { count() == 20 }
        // Page 1 is in; settle lets any layout it posted finish.
        settle()
    }

    private fun count() = list.adapter!!.itemCount

    /**
     * A last row of view type 1 is the loading row, and itemCount includes it while shown.
     */
    private fun loadingRow() = list.adapter!!.run { itemCount > 0 && getItemViewType(itemCount - 1) == 1 }

    /** Runs layout and what it posts, then waits for any page in flight. */
    private fun settle() {
        // Layout can post more layout, so the wait is repeated.
        repeat(5) { AppTestSupport.idleUntil { !list.isLayoutRequested } }
        AppTestSupport.idleUntil { !loadingRow() }
    }

    /** Scrolls as a user would: up to the first row, then down to the last. */
    private fun scrollToLastRow() {
        // Scrolling up first makes the following scroll a downward move that reaches the end.
        list.scrollBy(0, -100_000)
        settle()
        list.scrollBy(0, 100_000)
        settle()
    }

    /**
     * Each position is scrolled into view first, so its view holder exists; otherwise the !! below
     * fails.
     */
    private fun dates(vararg positions: Int) = positions.map {
        list.scrollToPosition(it)
        settle()
        list.findViewHolderForAdapterPosition(it)!!.itemView
            .findViewById<TextView>(R.id.my_account_expense_date).text.toString()
    }

    @Test
    fun pageOneIsShownOnceEvenWithACache() {
        // Two expenses stored before the tab opens, matching the server's first two.
        val cache = TortevoApplication.getComponent().database().myAccountExpenses()
        cache.saveAll(listOf(MyAccountExpenses("EXP-1050", "2025-06-28", "Monthly dues", "49.99"),
            MyAccountExpenses("EXP-1049", "2025-06-25", "Personal training session", "65.00")))

        openTab()

        // The two cached rows show first, then page 1 replaces them: 20 rows, not 22.
        assertEquals(listOf(2, 20), shown)
        // Rows 0 and 1 match the server's first two expenses, and row 19 is the last of page 1.
        assertEquals(listOf("2025-06-28", "2025-06-25", "2025-05-02"), dates(0, 1, 19))
        // The cache now holds page 1 as the server returned it.
        assertEquals(20, cache.getAll().size)
    }

    @Test
    fun scrollingAppendsPagesUntilThreeEmptyPagesInARow() {
        openTab()

        // Page 2 brings 40 rows, page 3 brings the last 10.
        scrollToLastRow()
        assertEquals(40, count())
        scrollToLastRow()
        assertEquals(50, count())
        // Four more scrolls ask for pages 4, 5 and 6, all empty; after three empty pages in a row
        // the last scroll asks nothing.
        repeat(4) { scrollToLastRow() }

        // Five loads (pages 2 to 6) plus page 1 make six expense requests.
        assertEquals(listOf(5, 50), listOf(loads, count()))
        assertEquals(6, server.requests().count { it.contains("/my-account/expenses") })
        // Dates taken at the edges of each page: 19/20, 39/40 and the last row, 49.
        assertEquals(listOf("2025-05-02", "2025-04-29", "2025-03-03", "2025-02-28", "2025-02-01"),
            dates(19, 20, 39, 40, 49))
    }

    @Test
    fun aFailedPageIsAskedAgain() {
        openTab()
        // The current network info is kept so it can be restored below.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)

        // With no active network, the next page fails.
        connectivity.setActiveNetworkInfo(null)
        // the user keeps scrolling while the loading row is added, so it comes into view
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (loadingRow()) list.post { list.scrollBy(0, 100_000) }
            }
        })
        // One load is tried; the row count stays 20.
        scrollToLastRow()
        // no further scroll: the failed page is not asked for again
        repeat(3) { settle() }
        assertEquals(listOf(1, 20), listOf(loads, count()))

        // With the network back, the next scroll asks for page 2 again and it loads: two loads, 40
        // rows.
        connectivity.setActiveNetworkInfo(network)
        scrollToLastRow()
        assertEquals(listOf(2, 40), listOf(loads, count()))
        assertEquals(listOf("2025-04-29"), dates(20))
    }
}
