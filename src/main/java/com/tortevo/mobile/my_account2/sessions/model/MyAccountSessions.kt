package com.tortevo.mobile.my_account2.sessions.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The account's own sessions and when they were retrieved ("yyyy-MM-dd HH:mm"). */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyAccountSessions(
    val sessions: List<MyAccountSession> = listOf(),
    val lastRetrievalTime: String? = null
)
