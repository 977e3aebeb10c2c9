package com.tortevo.mobile.my_account2.sessions.view

import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession

interface IMyAccountSessionsView {

    fun showProgressView()

    fun showEmptyView()

    fun showDataView()

    /** Scrolls the list to the given session; does nothing for null or a session not listed. */
    fun scrollToMySession(session: MyAccountSession?)
}
