/*
 * Builds the sessions tab's view, adapter, use case and presenter by hand each time its view is
 * created, and stacks an error banner over the bound list. A coroutine scope lives from
 * onCreateView to onDestroyView and is handed to the use case, so cancelling it stops any load
 * still running for a destroyed view. The presenter is created in onCreateView, bound to the view
 * in onViewCreated, told of interaction in onResume and onPause, and unbound in onDestroyView, so
 * these callbacks must keep that order.
 */
package com.tortevo.mobile.my_account2.sessions

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.my_account2.sessions.adapter.MyAccountSessionsAdapter
import com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsActionsListener
import com.tortevo.mobile.my_account2.sessions.navigation.IMyAccountSessionsNavigation
import com.tortevo.mobile.my_account2.sessions.presenter.MyAccountSessionsPresenter
import com.tortevo.mobile.my_account2.sessions.usecase.MyAccountSessionsUseCase
import com.tortevo.mobile.my_account2.sessions.view.IMyAccountSessionsView
import com.tortevo.mobile.my_account2.sessions.view.MyAccountSessionsView
import com.tortevo.mobile.my_account2.tabbed.view.MyAccountTabbedActivity

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The sessions tab of [MyAccountTabbedActivity]. Builds its objects by hand through
 * [MyAccountSessionsModule] for each view it creates; the purchase screen is opened through the
 * host activity's ShadowActivityResult, whose result reaches the presenter on the next resume.
 */
class MyAccountSessionsFragment : Fragment(), IMyAccountSessionsNavigation {

    /**
     * Null outside the span from onCreateView to onDestroyView; each new view gets a fresh scope.
     */
    private var coroutineScope: CoroutineScope? = null
    private lateinit var presenter: MyAccountSessionsPresenter
    private lateinit var sessionsView: IMyAccountSessionsView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val component = TortevoApplication.getComponent()
        val module = MyAccountSessionsModule()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        coroutineScope = scope

        val errorView = NetworkingErrorView(context, null)
        // The listener provider reads presenter only when it is invoked, since presenter is still
        // unassigned here; invoking it before the assignment below would throw
        // UninitializedPropertyAccessException.
        val adapter = MyAccountSessionsAdapter(context, Provider<MyAccountSessionsActionsListener> { module.provideActionsListener(presenter) }, component.dateTimeUseCase())
        val view = MyAccountSessionsView(adapter)
        val useCase = module.provideUseCase(
            MyAccountSessionsUseCase(scope, component.networkInfoProvider(), component.myAccountApi(), component.database().myAccountSessions()))
        // The host must be MyAccountTabbedActivity, or this cast throws ClassCastException.
        val shadowActivityResult = (activity as MyAccountTabbedActivity).shadowActivityResult
        presenter = MyAccountSessionsPresenter(
            useCase,
            adapter,
            errorView,
            component.systemUtils(),
            module.provideNavigation(this),
            module.provideChromeTabUseCase(shadowActivityResult, context))
        sessionsView = module.provideView(view)

        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(errorView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val content = view.bindList(context, root, module.provideActionsListener(presenter))
        // Height 0 with weight 1 makes the list take all the height the error view leaves.
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists only now, after onCreateView has returned, so it is handed to the
        // presenter here.
        presenter.setView(sessionsView)
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewIsAvailableForInteraction()
    }

    override fun onPause() {
        presenter.onViewIsUnavailableForInteraction()
        super.onPause()
    }

    override fun onDestroyView() {
        // The scope is cancelled before unbinding, so no coroutine started for this view delivers
        // into a presenter whose view is gone.
        coroutineScope?.cancel()
        coroutineScope = null
        presenter.unbindView()
        super.onDestroyView()
    }
}
