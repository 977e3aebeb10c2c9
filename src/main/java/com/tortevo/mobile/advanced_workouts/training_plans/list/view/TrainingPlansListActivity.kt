/*
 * Sets up the training-plans screen: it creates the list adapter and the presenter, wires the
 * RecyclerView and the search field, then loads the plans. The adapter reaches the presenter
 * through a Provider lambda, because the presenter takes the adapter and is therefore created
 * after it. Each text change goes to presenter.search, which refilters the loaded plans without
 * reading the database again.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.view

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.training_plans.list.adapter.TrainingPlansListAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.list.listeners.ITrainingPlansListActionsListener
import com.tortevo.mobile.advanced_workouts.training_plans.list.presenter.TrainingPlansListPresenter
import com.tortevo.mobile.core.TortevoApplication
import javax.inject.Provider

/** The training-plans list: a search field over the sectioned list of stored plans. */
class TrainingPlansListActivity : AppCompatActivity() {

    lateinit var presenter: TrainingPlansListPresenter
        private set

    lateinit var adapter: TrainingPlansListAdapter
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_plans_list)
        setTitle(R.string.training_plans_title)

        val component = TortevoApplication.getComponent()
        // The lambda reads presenter only when called; a call before the presenter is assigned
        // below would throw UninitializedPropertyAccessException.
        adapter = TrainingPlansListAdapter(
            Provider<ITrainingPlansListActionsListener> { presenter },
            this,
            component.brandConfig()
        )
        presenter = TrainingPlansListPresenter(component.database().trainingPlans(), adapter) {
            // Labels a new own plan with its number, e.g. 3 when two own plans exist.
            getString(R.string.new_template_D, it)
        }

        val list = findViewById<RecyclerView>(R.id.training_plans_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        findViewById<EditText>(R.id.training_plans_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes "", which shows every plan.
                presenter.search(s?.toString().orEmpty())
            }
        })

        // Runs synchronously and shows all plans, since the search query is still empty.
        presenter.load()
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, so returning to this screen reports it again.
        TortevoApplication.getComponent().analyticsTracker().setScreenName("training_plans", this)
    }
}
