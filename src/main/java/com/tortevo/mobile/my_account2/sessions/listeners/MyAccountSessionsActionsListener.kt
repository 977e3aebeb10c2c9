/*
 * Callback the sessions list calls with the tapped row's session.
 */
package com.tortevo.mobile.my_account2.sessions.listeners

import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession

interface MyAccountSessionsActionsListener {

    fun onSessionSelected(session: MyAccountSession)
}
