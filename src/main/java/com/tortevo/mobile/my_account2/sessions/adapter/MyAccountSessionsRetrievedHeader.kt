package com.tortevo.mobile.my_account2.sessions.adapter

/**
 * The "data as of" row that heads the own sessions.
 */
data class MyAccountSessionsRetrievedHeader(val retrieveDate: String?)
