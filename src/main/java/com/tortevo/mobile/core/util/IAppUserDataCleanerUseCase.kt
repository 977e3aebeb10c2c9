package com.tortevo.mobile.core.util

/** Removes what the app stored for the signed-in user. */
interface IAppUserDataCleanerUseCase {
    /** Called once the user has logged out. */
    fun afterLogout()
}
