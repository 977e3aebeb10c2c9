/*
 * The purchase screen for one store session, read from the launching intent. onCreate builds
 * everything the screen needs and binds the view into its container before calling setView.
 * Activity results are relayed to this screen's own ShadowActivityResult, so the add-payment
 * page's outcome reaches its use case. goBack finishes with RESULT_OK and the session, while up
 * navigation finishes with no result set. The coroutine scope lives for the whole activity and is
 * cancelled in onDestroy.
 */
package com.tortevo.mobile.my_account2.purchase.view

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.presentation.view.impl.ProgressView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.MyAccountOauthNavigation
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.NavigationModule
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.oauth.extensions.MyAccountOauthExtension_Factory
import com.tortevo.mobile.my_account2.purchase.adapter.MyAccountPurchaseDataAdapter
import com.tortevo.mobile.my_account2.purchase.navigation.IMyAccountPurchaseNavigation
import com.tortevo.mobile.my_account2.purchase.presenter.MyAccountPurchaseArguments
import com.tortevo.mobile.my_account2.purchase.presenter.MyAccountPurchasePresenter
import com.tortevo.mobile.my_account2.purchase.presenter.MyAccountPurchasePresenter_Factory
import com.tortevo.mobile.my_account2.purchase.usecase.MyAccountPurchaseUseCase
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The purchase screen, opened for result by the sessions tab with the session in
 * [ShadowActivityResult.EXTRA_INPUT]; it finishes with the bought session in
 * [ShadowActivityResult.EXTRA_RESULT].
 */
class MyAccountPurchaseActivity : AppCompatActivity(), IMyAccountPurchaseNavigation {

    /**
     * This scope is created once per activity instance and never re-created. Work started after
     * onDestroy would not run.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private lateinit var shadowActivityResult: ShadowActivityResult
    private lateinit var presenter: MyAccountPurchasePresenter
    private lateinit var purchaseView: MyAccountPurchaseView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_account_purchase)
        val toolbar = findViewById<Toolbar>(R.id.purchase_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.my_account_purchase_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The cast fails if the extra is missing or of another type, so callers must always supply
        // the session.
        val session = intent.getSerializableExtra(ShadowActivityResult.EXTRA_INPUT) as MyAccountSession
        val component = TortevoApplication.getComponent()

        val errorView = findViewById<NetworkingErrorView>(R.id.purchase_error_view)
        val progressBar = findViewById<ProgressBar>(R.id.purchase_progress)
        val progressView = ProgressView(progressBar)

        // One shadow for this screen: it opens the add-payment page and keeps its result.
        val shadow = ShadowActivityResult(this, emptyMap())
        // Kept in a field so onActivityResult can relay results to it.
        shadowActivityResult = shadow
        // This shadow belongs to this screen alone, so the "chromeTabUseCase" key cannot clash
        // with the tabbed activity's.
        val chromeTabUseCase = object : ActivityResultUseCase<String, Boolean>(this, shadow, "chromeTabUseCase") {
            override fun getShadowActivityResult(): ShadowActivityResult = shadow
        }

        val oauthNavigation = NavigationModule().provideMyAccountOauthNavigation(MyAccountOauthNavigation(this))
        // The oauth extension shares the screen's scope, progress and error views with the
        // presenter, so its calls show in the same place.
        val oauthExtension = MyAccountOauthExtension_Factory.newMyAccountOauthExtension(
            coroutineScope,
            component.myAccountApi(),
            progressView,
            errorView,
            component.networkInfoProvider(),
            oauthNavigation,
            component.toaster())

        // One preference instance is given to both the use case and the presenter, so the account
        // the use case stores is the one the presenter reads.
        val myAccountInfoPreference = component.myAccountInfoPreference()
        val useCase = MyAccountPurchaseUseCase(
            component.networkInfoProvider(),
            coroutineScope,
            component.myAccountApi(),
            myAccountInfoPreference,
            component.database().myAccountSessions())

        purchaseView = MyAccountPurchaseView(component.toaster())
        val adapter = MyAccountPurchaseDataAdapter(purchaseView)
        presenter = MyAccountPurchasePresenter_Factory.newMyAccountPurchasePresenter(
            adapter,
            MyAccountPurchaseArguments(session),
            myAccountInfoPreference,
            useCase,
            errorView,
            progressView,
            oauthExtension,
            this,
            component.featureRepositoryImplementation().myAccountFeature(),
            component.localeUrlManager(),
            chromeTabUseCase)

        val container = findViewById<ViewGroup>(R.id.purchase_container)
        // The view is bound before setView, so the presenter's first display has a layout to fill.
        container.addView(purchaseView.bind(this, container, presenter))
        presenter.setView(purchaseView)
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name is set again on every resume, so returning from the
        // add-payment page counts as a new screen view.
        TortevoApplication.getComponent().analyticsTracker().setScreenName(SCREEN_NAME, this)
        presenter.onViewIsAvailableForInteraction()
    }

    override fun onPause() {
        presenter.onViewIsUnavailableForInteraction()
        super.onPause()
    }

    override fun onDestroy() {
        // Cancelling first stops any running purchase or reload before the presenter drops its
        // view.
        coroutineScope.cancel()
        presenter.unbindView()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The shadow matches request codes it issued itself, and the chrome-tab use case gets its
        // result from there.
        shadowActivityResult.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSupportNavigateUp(): Boolean {
        // No setResult is called here, so the caller receives RESULT_CANCELED and no session.
        finish()
        return true
    }

    override fun goBack(session: MyAccountSession) {
        // The session must be Serializable to go in the extra, just as it arrived through
        // EXTRA_INPUT.
        setResult(RESULT_OK, Intent().putExtra(ShadowActivityResult.EXTRA_RESULT, session))
        finish()
    }

    companion object {
        const val SCREEN_NAME = "My account purchase"
    }
}
