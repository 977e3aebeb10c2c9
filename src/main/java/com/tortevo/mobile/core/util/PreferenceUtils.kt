package com.tortevo.mobile.core.util

import android.content.Context

object PreferenceUtils {

    /** SharedPreferences file of everything tied to the signed-in user. */
    const val USER_PREFERENCES = "user_preferences"

    /** Key of the stored my-account info (JSON) in [USER_PREFERENCES]. */
    const val MY_ACCOUNT_INFO = "my_account_info"

    /** Clears [USER_PREFERENCES]. */
    @JvmStatic
    fun clearUserRelatedPreferences(context: Context) {
        context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
