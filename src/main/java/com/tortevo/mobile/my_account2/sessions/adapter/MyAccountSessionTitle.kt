package com.tortevo.mobile.my_account2.sessions.adapter

/**
 * Section key of the sessions list ("My sessions" or "All sessions").
 */
data class MyAccountSessionTitle(
    val title: String,
    val totalSessions: Int
)
