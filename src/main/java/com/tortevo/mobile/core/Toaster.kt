/*
 * Shows each message as a short Toast built on the given context, from either a string resource or
 * a literal text.
 */
package com.tortevo.mobile.core

import android.content.Context
import android.widget.Toast

/** An [IToaster] that shows short toasts. */
class Toaster(private val context: Context) : IToaster {

    override fun show(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    override fun show(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
