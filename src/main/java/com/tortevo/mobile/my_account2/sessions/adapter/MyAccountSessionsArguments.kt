package com.tortevo.mobile.my_account2.sessions.adapter

import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession

/**
 * Input of [MyAccountSessionsAdapter]: all sessions (own and store) and the time the own sessions
 * were retrieved. The property is spelt `lastRetrivalTime` because the adapter reads it so.
 */
class MyAccountSessionsArguments(
    val data: List<MyAccountSession>,
    val lastRetrivalTime: String?
)
