package com.tortevo.mobile.my_account2.sessions.navigation

/**
 * Navigation of the sessions tab. The purchase screen is reached through the module's activity
 * result use case, so no member is needed here; the fragment implements it.
 */
interface IMyAccountSessionsNavigation
