/*
 * Drives the training-plans list screen under Robolectric against plans stored in the app's
 * database. setUp stores a brand name and six plans across four group types before any activity
 * exists; each test then calls launch, which builds the activity and waits for the first rows. All
 * checks read the list through rows, which turns each laid-out row into its text views joined by
 * "|", so a section header reads as title and count and a plan row as name and exercise count. The
 * tests cover grouping and order, collapsing a section, case-insensitive search with a bold match,
 * and adding a plan.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.view

import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.tortevo.mobile.AppTestSupport
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.training_plans.dto.PlannedExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.settings.Settings

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tall screen, so that every row of the list is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class TrainingPlansListActivityTest {

    /**
     * Set by launch; rows and row read it, so launch must run first in every test.
     */
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        // The expected rows show this value as the title of the "tenant" group's header.
        AppTestSupport.settings().edit().putString(Settings.BRAND_NAME, "Acme").commit()
        // The plans are written before launch, so the screen's first load already finds them.
        val plans = TortevoApplication.getComponent().database().trainingPlans()
        // Each triple is label, group type and number of exercises; insertion order matters,
        // because plans keep it inside their group.
        for ((label, group, exercises) in listOf(
            Triple("Strength basics", "trainer", 2), Triple("Old plan", "legacy", 1),
            Triple("Cardio mix", "tenant", 1), Triple("Leg day", "own", 3),
            Triple("Full body: legs", "trainer", 0), Triple("Core blast", "own", 0)
        )) {
            // For a count of 0 the range 1..0 is empty, so the plan is stored with no exercises.
            plans.insert(TrainingPlanWithExercisesDatabase(TrainingPlan(label = label, groupType = group),
                (1..exercises).map { PlannedExercise(name = "exercise $it") }))
        }
    }

    private fun launch() {
        // setup() runs the activity through create, start and resume.
        val activity = Robolectric.buildActivity(TrainingPlansListActivity::class.java).setup().get()
        list = activity.findViewById(R.id.training_plans_list)
        // The rows arrive after the activity is set up, so this waits until the list holds at
        // least one child.
        AppTestSupport.idleUntil { list.childCount > 0 }
    }

    /** The texts of each shown row, joined by "|". */
    private fun rows(): List<String> {
        // Waits until no layout is pending, so childCount and the children match the latest
        // adapter data.
        AppTestSupport.idleUntil { !list.isLayoutRequested }
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString("|") }
    }

    /**
     * Collects texts depth-first in child order; an EditText also matches the TextView branch.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first laid-out row whose first text is the label; it works for headers and plan
     * rows alike and throws NoSuchElementException when none matches.
     */
    private fun row(label: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { texts(it).firstOrNull() == label }

    @Test
    fun storedPlansAreGroupedOrderedAndCounted() {
        launch()

        // Traced from setUp: "own" comes first with count 2, its plans in insertion order, then
        // the create row; "tenant" shows under the brand name, then "trainer", then "legacy" with
        // an empty title. One exercise reads "1 exercise", and 0 or more than one read
        // "exercises".
        assertEquals(listOf(
            "My custom templates|2", "Leg day|3 exercises", "Core blast|0 exercises", "Create new template",
            "Acme templates|1", "Cardio mix|1 exercise",
            "Trainer templates|2", "Strength basics|2 exercises", "Full body: legs|0 exercises",
            "|1", "Old plan|1 exercise"
        ), rows())

        // Tapping the header collapses its section: afterwards row 6 is still the trainer header
        // and row 7 is already the legacy header, so both trainer plans are gone.
        row("Trainer templates").performClick()
        assertEquals(listOf("Trainer templates|2", "|1"), rows().subList(6, 8))
    }

    @Test
    fun searchShowsFoundOfTotalAndBoldsTheFirstMatch() {
        launch()
        // The search field sits outside the RecyclerView, so it is looked up from the root view.
        val search = list.rootView.findViewById<EditText>(R.id.training_plans_search)

        // "LEG" in capitals still matches "Leg day" and "Full body: legs", so matching ignores
        // case; groups with no match drop out and the create row stays.
        search.setText("LEG")

        // Headers now read found/total, for example 1/2 for the own group, where one of its two
        // plans matches.
        assertEquals(listOf(
            "My custom templates|1/2", "Leg day|3 exercises", "Create new template",
            "Trainer templates|1/2", "Full body: legs|0 exercises"
        ), rows())
        // In "Full body: legs", "legs" starts at index 11 ("Full body: " is 11 characters long),
        // and in "Leg day" it starts at 0.
        for ((label, start) in listOf("Leg day" to 0, "Full body: legs" to 11)) {
            val name = row(label).findViewById<TextView>(R.id.training_plan_name).text as Spanned
            val spans = name.getSpans(0, name.length, StyleSpan::class.java)
            // Exactly one StyleSpan is expected, bold and three characters long, the length of the
            // query.
            assertEquals(listOf(Typeface.BOLD, start, start + 3),
                spans.flatMap { listOf(it.style, name.getSpanStart(it), name.getSpanEnd(it)) })
        }

        // Clearing the query brings back all 11 rows and the plain counts.
        search.setText("")
        assertEquals(11, rows().size)
        assertEquals("My custom templates|2", rows()[0])
    }

    @Test
    fun createNewAddsAnOwnPlan() {
        launch()

        // The create row sits in the own group, and the new plan joins that group.
        row("Create new template").performClick()

        // Reads back from the database, so this checks what was stored and not only what is shown.
        val own = TortevoApplication.getComponent().database().trainingPlans().getAll()
            .filter { it.trainingPlan.groupType == "own" }.map { it.trainingPlan.label }
        // With two own plans stored, the new one is saved as "New template 3" after them.
        assertEquals(listOf("Leg day", "Core blast", "New template 3"), own)
        // The own header's count rises from 2 to 3, and the create row stays last in its group.
        assertEquals(listOf("My custom templates|3", "Leg day|3 exercises", "Core blast|0 exercises",
            "New template 3|0 exercises", "Create new template"), rows().subList(0, 5))
    }
}
