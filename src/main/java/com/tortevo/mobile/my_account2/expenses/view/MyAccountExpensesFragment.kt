/*
 * Builds the expenses tab's objects afresh each time the fragment's view is created: a main-thread
 * coroutine scope, the use case, the adapter, the view and the presenter. The view and presenter
 * are wired both ways. The view's actionsListener is set before setView and before the root is
 * returned, because the view's scroll callback reads that lateinit property. Resume and pause are
 * forwarded to the presenter, and onDestroyView unbinds it and cancels the scope.
 */
package com.tortevo.mobile.my_account2.expenses.view

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.my_account2.expenses.adapter.MyAccountExpensesAdapter
import com.tortevo.mobile.my_account2.expenses.presenter.MyAccountExpensesPresenter
import com.tortevo.mobile.my_account2.expenses.usecase.MyAccountExpensesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The expenses tab of MyAccountTabbedActivity. Everything is built with the fragment's view and
 * dropped with it, since the pager may destroy and re-create the view.
 */
class MyAccountExpensesFragment : Fragment() {

    private var scope: CoroutineScope? = null
    private var presenter: MyAccountExpensesPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val component = TortevoApplication.getComponent()
        // SupervisorJob keeps one failed child from cancelling the others. Dispatchers.Main lets
        // results touch views directly.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        this.scope = scope
        val useCase = MyAccountExpensesUseCase(
            scope,
            component.networkInfoProvider(),
            component.myAccountApi(),
            component.database().myAccountExpenses()
        )
        val adapter = MyAccountExpensesAdapter()
        val view = MyAccountExpensesView(requireContext(), container, adapter)
        val presenter = MyAccountExpensesPresenter(useCase, adapter, view.errorView, component.systemUtils())
        this.presenter = presenter
        // This must happen before any scroll, or the lateinit read in the scroll callback throws.
        view.actionsListener = presenter
        presenter.setView(view)
        return view.root
    }

    override fun onResume() {
        super.onResume()
        // The safe call is a no-op whenever no presenter exists.
        presenter?.onViewIsAvailableForInteraction()
    }

    override fun onPause() {
        presenter?.onViewIsUnavailableForInteraction()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter lets go of its view first. Cancelling the scope then stops the coroutines
        // started for this view, and the next onCreateView makes a new scope.
        presenter?.unbindView()
        presenter = null
        scope?.cancel()
        scope = null
        super.onDestroyView()
    }
}
