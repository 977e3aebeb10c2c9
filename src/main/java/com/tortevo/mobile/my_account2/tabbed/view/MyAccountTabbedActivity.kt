/*
 * Hosts the account header over a three-tab pager. It wires the header's presenter to an info use
 * case, a progress view, an error view and an activity-result use case keyed "chromeTabUseCase".
 * One lazily built ShadowActivityResult is shared with the tab fragments, and every activity
 * result is forwarded to it after the platform's own handling. A coroutine scope made in onCreate
 * backs the info use case and is cancelled in onDestroy, after the presenter has been unbound.
 */
package com.tortevo.mobile.my_account2.tabbed.view

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.presentation.view.impl.ProgressView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ViewMyAccountTabbedBinding
import com.tortevo.mobile.my_account2.expenses.view.MyAccountExpensesFragment
import com.tortevo.mobile.my_account2.info.usecases.MyAccountInfoUseCase
import com.tortevo.mobile.my_account2.info.view.MyAccountInfoFragment
import com.tortevo.mobile.my_account2.purchase.view.MyAccountPurchaseActivity
import com.tortevo.mobile.my_account2.sessions.MyAccountSessionsFragment
import com.tortevo.mobile.my_account2.tabbed.adapter.MyAccountTabbedDataAdapter
import com.tortevo.mobile.my_account2.tabbed.presenter.MyAccountTabbedPresenter
import com.tortevo.mobile.my_account2.tabbed.usecase.IMyAccountTabbedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The my-account screen (the launcher): the account header over a pager with the account-info,
 * sessions and expenses tabs. It owns the ShadowActivityResult its screens start other screens
 * through, and forwards results to it.
 */
class MyAccountTabbedActivity : AppCompatActivity() {

    /**
     * Shared by the header and the tab fragments. Lazy, so that fragments restored before
     * onCreate's body has run can already reach it.
     */
    val shadowActivityResult: ShadowActivityResult by lazy {
        // Pairs the key "sessionsPurchaseUseCase" with MyAccountPurchaseActivity, the only
        // activity class in this map.
        ShadowActivityResult(this, mapOf("sessionsPurchaseUseCase" to MyAccountPurchaseActivity::class.java))
    }

    private lateinit var scope: CoroutineScope
    private lateinit var presenter: MyAccountTabbedPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_account_tabbed)
        val component = TortevoApplication.getComponent()
        // SupervisorJob keeps one failed child from cancelling the others; Dispatchers.Main runs
        // the coroutines on the UI thread.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        val container = findViewById<FrameLayout>(R.id.my_account_tabbed_container)
        val errorView = findViewById<NetworkingErrorView>(R.id.my_account_tabbed_error)
        val progressBar = findViewById<ProgressBar>(R.id.my_account_tabbed_progress)
        val progressView = ProgressView(progressBar)
        // Read once, so the use case below and its override hold the same instance.
        val shadow = shadowActivityResult
        val chromeTabUseCase = object : ActivityResultUseCase<String, Boolean>(this@MyAccountTabbedActivity, shadow, "chromeTabUseCase") {
            // Returns the instance passed to the constructor, so both paths reach the one
            // ShadowActivityResult.
            override fun getShadowActivityResult(): ShadowActivityResult = shadow
        }
        val useCase: IMyAccountTabbedUseCase = MyAccountInfoUseCase(
            component.myAccountApi(),
            component.myAccountInfoPreference(),
            scope,
            component.networkInfoProvider()
        )

        val view = MyAccountTabbedView()
        val adapter = MyAccountTabbedDataAdapter(view, component.dateTimeUseCase(), component.systemUtils())
        presenter = MyAccountTabbedPresenter(
            useCase,
            progressView,
            errorView,
            adapter,
            component.featureRepositoryImplementation().myAccountFeature(),
            component.localeUrlManager(),
            chromeTabUseCase
        )

        // The view is bound first because setUpTabs reads view.binding, and setView then hands the
        // presenter a view that is already inflated.
        container.addView(view.bind(this, container, presenter))
        setUpTabs(view.binding)
        presenter.setView(view)
    }

    private fun setUpTabs(binding: ViewMyAccountTabbedBinding) {
        val titles = intArrayOf(R.string.tab_account_info, R.string.tab_sessions, R.string.tab_expenses)
        binding.pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Three pages, matching the titles array.
            override fun getCount(): Int = titles.size

            // The order here must match titles; position 2 and anything above it fall to the
            // expenses tab.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> MyAccountInfoFragment()
                1 -> MyAccountSessionsFragment()
                else -> MyAccountExpensesFragment()
            }

            override fun getPageTitle(position: Int): CharSequence =
                this@MyAccountTabbedActivity.getString(titles[position])
        }
        // All three tabs stay created, so a tab keeps its state (e.g. the loaded expense pages)
        // while another one is shown.
        binding.pager.offscreenPageLimit = titles.size - 1
        // Runs after the adapter is set, so the strip takes its tab titles from getPageTitle.
        binding.viewTabsStrip.setupWithViewPager(binding.pager)
    }

    override fun onResume() {
        super.onResume()
        // Runs after super, so the activity is resumed before the presenter reacts.
        presenter.onViewIsAvailableForInteraction()
        TortevoApplication.getComponent().analyticsTracker().setScreenName("my_account", this)
    }

    override fun onPause() {
        // Runs before super, so the presenter stops while the activity is still resumed.
        presenter.onViewIsUnavailableForInteraction()
        super.onPause()
    }

    override fun onDestroy() {
        // Unbinding first means the presenter drops its view before the scope's running loads are
        // cancelled.
        presenter.unbindView()
        scope.cancel()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super, so the default dispatch goes first; ShadowActivityResult then gets
        // every result, whatever its request code.
        shadowActivityResult.onActivityResult(requestCode, resultCode, data)
    }
}
