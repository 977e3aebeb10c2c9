package com.tortevo.mobile.core

import android.support.annotation.StringRes

/** Shows short messages to the user. */
interface IToaster {

    fun show(@StringRes resId: Int)

    fun show(text: String)
}
