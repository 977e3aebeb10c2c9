package com.tortevo.mobile.my_account2.sessions.listeners

/**
 * Click listener of one session row (list_item_sessions). The row holder turns it into
 * [MyAccountSessionsActionsListener.onSessionSelected] with the row's session.
 */
fun interface MyAccountSessionsItemActionsListener {

    fun onItemSelected()
}
