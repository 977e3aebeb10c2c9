package com.tortevo.mobile.my_account2.sessions.adapter

/**
 * Section key of the sessions list ("My sessions" or "All sessions"). Keys are told apart by title
 * alone, so a section stays open or closed when its count changes.
 */
data class MyAccountSessionTitle(
    val title: String,
    val totalSessions: Int
) {
    override fun equals(other: Any?) = other is MyAccountSessionTitle && other.title == title

    override fun hashCode() = title.hashCode()
}
