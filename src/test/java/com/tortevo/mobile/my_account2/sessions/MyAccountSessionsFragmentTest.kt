/*
 * Tests the sessions list inside the tabbed account screen against a local AccountServer. setUp
 * moves the pager to its second page, finds the sessions fragment's RecyclerView and waits for
 * items. rows() then reads every row by binding a fresh holder for each position, while clickRow()
 * taps a laid-out row and advances the main looper around the tap. The row indexes the tests use
 * show the list layout: a My sessions section (header, a data-as-of row and owned sessions), then
 * an All sessions section (header and store items) that starts collapsed.
 */
package com.tortevo.mobile.my_account2.sessions

import android.content.DialogInterface
import android.os.Looper
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.purchase.view.MyAccountPurchaseActivity
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_account2.tabbed.view.MyAccountTabbedActivity
import com.tortevo.mobile.stubs.server.AccountServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyAccountSessionsFragmentTest {

    private lateinit var server: AccountServer
    private lateinit var controller: ActivityController<MyAccountTabbedActivity>
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
        controller = Robolectric.buildActivity(MyAccountTabbedActivity::class.java).setup()
        controller.get().findViewById<ViewPager>(R.id.pager).currentItem = 1
        // first throws if no MyAccountSessionsFragment has been added once page 1 is selected.
        val fragment = controller.get().supportFragmentManager.fragments.first { it is MyAccountSessionsFragment }
        list = fragment.view!!.findViewById(R.id.recyclerView)
        AppTestSupport.idleUntil { list.adapter!!.itemCount > 0 }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The texts of each row as the adapter binds it, the shown views' texts joined by "|". */
    private fun rows(): List<String> {
        // Fresh holders let rows that are off screen be read too, independent of scroll position
        // and recycling.
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            texts(holder.itemView).joinToString("|")
        }
    }

    /**
     * Walks depth first in child order. An invisible or gone view hides its whole subtree, and
     * empty texts and a lone bullet are dropped so separators stay out of the joined row.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && it != "•" }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Advances the main looper clock by 50 ms and runs what falls due; used after scrolls and
     * clicks.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * findViewHolderForAdapterPosition needs the row laid out, hence the scroll and a frame first;
     * otherwise !! throws.
     */
    private fun clickRow(position: Int) {
        list.scrollToPosition(position)
        frame()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        frame()
    }

    @Test
    fun showsBothSectionsAndTheirRowsFromTheServer() {
        val rows = rows()
        assertEquals("My sessions", rows[0].substringBefore("|"))
        // The whole row must match, so the data-as-of row holds only that text, with a timestamp
        // to the minute.
        assertTrue(rows[1], Regex("Data as of \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d").matches(rows[1]))
        assertEquals(listOf(
            "Personal Training 5-Pack|Personal training|3 sessions|Visited on Jun 20, 2025|$195.00",
            "Unlimited Yoga|Group class|Unlimited|Visited on Jun 25, 2025|$89.00",
            "All sessions|3"), rows.drop(2))

        // Row 4 is the collapsed All sessions header. Tapping it adds three store rows at
        // positions 5 to 7.
        clickRow(4)

        assertEquals(listOf(
            "Personal Training 5-Pack|Personal training|1 session|Expires 90 days after purchase|$65.00",
            "Unlimited Yoga|Group class|Unlimited|Expires 30 days after purchase|$89.00",
            "Swim Lessons 10-Pack|Aquatics|1 session|Expires 180 days after purchase|$25.00"), rows().drop(5))
    }

    @Test
    fun headerTapCollapsesAndExpands() {
        clickRow(0)
        // Collapsing hides the data-as-of row and both sessions, leaving the header with count 2
        // and the other header.
        assertEquals(listOf("My sessions|2", "All sessions|3"), rows())

        clickRow(0)
        // Expanded again: the header, the data-as-of row, two sessions and the collapsed All
        // sessions header.
        assertEquals(5, rows().size)
    }

    @Test
    fun aPurchaseFromTheStoreListsTheBoughtCopyUnderMySessionsAndScrollsToItOnce() {
        clickRow(4)
        // Row 7 is the third store row, the swim pack, with id 103.
        clickRow(7)

        val started = shadowOf(controller.get()).nextStartedActivityForResult.intent
        assertEquals(MyAccountPurchaseActivity::class.java.name, started.component!!.className)
        assertEquals(103, (started.getSerializableExtra(ShadowActivityResult.EXTRA_INPUT) as MyAccountSession).id)
        val purchase = Robolectric.buildActivity(MyAccountPurchaseActivity::class.java, started).setup().get()
        AppTestSupport.idleUntil { purchase.findViewById<ViewGroup>(R.id.credit_cards_dynamic_container).childCount == 2 }
        purchase.findViewById<View>(R.id.complete_purchase).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTestSupport.idleUntil { purchase.isFinishing }

        // Scrolled to the top first, so a later nonzero first visible position can only come from
        // the list scrolling itself.
        list.scrollToPosition(0)
        frame()
        controller.pause()
        // receiveResult finds the request code by matching this intent against the recorded start.
        // It is sent between pause and resume, the order in which Android delivers a result.
        shadowOf(controller.get()).receiveResult(started, shadowOf(purchase).resultCode, shadowOf(purchase).resultIntent)
        controller.resume()
        frame()

        val layoutManager = list.layoutManager as LinearLayoutManager
        // Calling frame() inside the condition keeps the looper advancing while polling.
        AppTestSupport.idleUntil { frame(); layoutManager.findFirstVisibleItemPosition() > 0 }
        assertTrue(4 in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
        val rows = rows()
        // The bought copy appears as row 4 without category or date, raising the My sessions count
        // to 3.
        assertEquals(listOf("My sessions|3", "Swim Lessons 10-Pack|1 session|$25.00", "All sessions|3"), listOf(rows[0], rows[4], rows[5]))
        // Nine rows: header, data-as-of row, three sessions, the All sessions header and its three
        // store rows.
        assertEquals(9, rows.size)

        list.scrollToPosition(0)
        frame()
        controller.pause().resume()
        // After another resume and ten frames the list stays at the top, so the scroll to the
        // bought item happened once, not on every resume.
        repeat(10) { frame() }
        assertEquals(0, layoutManager.findFirstVisibleItemPosition())
    }
}
