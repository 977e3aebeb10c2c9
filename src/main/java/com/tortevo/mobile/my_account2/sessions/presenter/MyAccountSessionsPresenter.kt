/*
 * Drives the account sessions screen. When the view becomes interactive, it registers for the
 * result of the session flow that a selection starts, then loads sessions: retrieveSessions while
 * none are held, retrieveCachedSessions afterwards. One observer receives each load, switches
 * between the progress, empty and data views, replaces the held list and passes it to the adapter.
 * It then scrolls to any session returned by that flow.
 */
package com.tortevo.mobile.my_account2.sessions.presenter

import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.sessions.adapter.MyAccountSessionsAdapter
import com.tortevo.mobile.my_account2.sessions.adapter.MyAccountSessionsArguments
import com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsActionsListener
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSessions
import com.tortevo.mobile.my_account2.sessions.navigation.IMyAccountSessionsNavigation
import com.tortevo.mobile.my_account2.sessions.usecase.IMyAccountSessionsUseCase
import com.tortevo.mobile.my_account2.sessions.view.IMyAccountSessionsView

@ScreenScope
class MyAccountSessionsPresenter(
    val useCase: IMyAccountSessionsUseCase,
    val adapter: MyAccountSessionsAdapter,
    val errorView: NetworkingErrorView,
    val systemUtils: ISystemUtils,
    val navigation: IMyAccountSessionsNavigation,
    val purchaseSessionsUseCase: ActivityResultUseCase<MyAccountSession, MyAccountSession>
) : BasePresenter<IMyAccountSessionsView>(), MyAccountSessionsActionsListener {

    /**
     * The held list's emptiness picks which retrieval runs and whether an error falls back to the
     * empty view.
     */
    private val sessions = ArrayList<MyAccountSession>()

    // Session to scroll to once the next data load completes
    private var focusedSession: MyAccountSession? = null

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()

        // A session handed back by the flow started in onSessionSelected becomes the scroll target
        // of the next onData.
        purchaseSessionsUseCase.retrieveResult(Consumer { session -> focusedSession = session })

        if (sessions.isEmpty()) {
            useCase.retrieveSessions(mySessionsObserver)
        } else {
            useCase.retrieveCachedSessions(mySessionsObserver)
        }
    }

    override fun onSessionSelected(session: MyAccountSession) {
        purchaseSessionsUseCase.startForResult(session)
    }

    private val mySessionsObserver =
        object : BaseErrorObserver2<MyAccountSessions>(errorView, null) {
            override fun onStarted() {
                super.onStarted()
                view.showProgressView()
            }

            override fun onData(data: MyAccountSessions) {
                if (data.sessions.isEmpty()) {
                    view.showEmptyView()
                } else {
                    view.showDataView()
                }
                // Replaced rather than appended, so entries don't pile up across reloads; the
                // adapter gets this same list instance.
                sessions.clear()
                sessions.addAll(data.sessions)
                adapter.setDataToDisplay(MyAccountSessionsArguments(sessions, data.lastRetrievalTime))
                view.scrollToMySession(focusedSession)
                // Cleared after use, so later loads don't scroll again unless a new result
                // arrives.
                focusedSession = null
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                // After a successful load, an error leaves the existing list on screen; only with
                // nothing held does it show the empty view.
                if (sessions.isEmpty()) {
                    view.showEmptyView()
                }
            }
        }
}
