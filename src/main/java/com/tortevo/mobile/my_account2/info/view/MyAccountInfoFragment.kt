/*
 * Builds the account-info tab inside a shell layout that holds a content frame, an error view and
 * a progress bar. It creates a main-thread scope and an ActivityResultUseCase on the host
 * activity's shared ShadowActivityResult, under its own key. It then builds the data adapter, the
 * use case and the presenter, which comes from its generated factory. The data-binding view's root
 * goes into the frame before setView. Resume and pause reach the presenter, and onDestroyView
 * unbinds it and cancels the scope. The host must be MyAccountTabbedActivity.
 */
package com.tortevo.mobile.my_account2.info.view

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.presentation.view.impl.ProgressView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.info.adapter.MyAccountInfoDataAdapter
import com.tortevo.mobile.my_account2.info.presenter.MyAccountInfoPresenter
import com.tortevo.mobile.my_account2.info.presenter.MyAccountInfoPresenter_Factory
import com.tortevo.mobile.my_account2.info.usecases.MyAccountInfoUseCase
import com.tortevo.mobile.my_account2.tabbed.view.MyAccountTabbedActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The account-info tab of MyAccountTabbedActivity. Everything is built with the fragment's view
 * and dropped with it, since the pager may destroy and re-create the view.
 */
class MyAccountInfoFragment : Fragment() {

    private var scope: CoroutineScope? = null
    private var presenter: MyAccountInfoPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_my_account_info, container, false)
        val content = root.findViewById<FrameLayout>(R.id.my_account_info_content)
        val errorView = root.findViewById<NetworkingErrorView>(R.id.my_account_info_error)
        val progressBar = root.findViewById<ProgressBar>(R.id.my_account_info_progress)
        // ProgressView wraps the bar so the presenter can show and hide it.
        val progressView = ProgressView(progressBar)

        val context = requireContext()
        val component = TortevoApplication.getComponent()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        this.scope = scope
        // The cast throws ClassCastException in any other host. Sharing the activity's shadow is
        // what lets results relayed by the activity reach this tab.
        val shadow = (requireActivity() as MyAccountTabbedActivity).shadowActivityResult
        // Its own key: the header's presenter, resumed first, takes the results of "chromeTabUseCase".
        val chromeTabUseCase = object : ActivityResultUseCase<String, Boolean>(context, shadow, "infoChromeTabUseCase") {
            // This returns the same shadow that was passed to the constructor.
            override fun getShadowActivityResult(): ShadowActivityResult = shadow
        }
        val feature = component.featureRepositoryImplementation().myAccountFeature()
        val localeUrlManager = component.localeUrlManager()

        // The view is created first because both the adapter and the presenter are built around
        // it.
        val view = MyAccountInfoView()
        val adapter = MyAccountInfoDataAdapter(
            view,
            context,
            localeUrlManager,
            feature,
            component.dateTimeUseCase(),
            component.systemUtils()
        )
        // This is the same scope that onDestroyView cancels, so its requests end with the view.
        val useCase = MyAccountInfoUseCase(
            component.myAccountApi(),
            component.myAccountInfoPreference(),
            scope,
            component.networkInfoProvider()
        )
        val presenter = MyAccountInfoPresenter_Factory.newMyAccountInfoPresenter(
            useCase,
            adapter,
            progressView,
            errorView,
            feature,
            localeUrlManager,
            chromeTabUseCase
        )
        this.presenter = presenter

        // bind builds the layout and takes the presenter as its listener. Adding it before setView
        // means displayData finds a binding to write to.
        content.addView(view.bind(context, content, presenter))
        presenter.setView(view)
        return root
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewIsAvailableForInteraction()
    }

    override fun onPause() {
        presenter?.onViewIsUnavailableForInteraction()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter and scope are dropped together, and a re-created view builds new ones.
        presenter?.unbindView()
        presenter = null
        scope?.cancel()
        scope = null
        super.onDestroyView()
    }
}
