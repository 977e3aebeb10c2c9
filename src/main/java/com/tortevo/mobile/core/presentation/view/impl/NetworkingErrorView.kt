package com.tortevo.mobile.core.presentation.view.impl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.tortevo.mobile.R
import com.tortevo.mobile.core.exception.NoInternetException

/**
 * Inline error message for a failed network call. Starts hidden; [showError] shows a "no internet"
 * or a generic server message and, when a retry is given, runs it on tap.
 */
open class NetworkingErrorView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    init {
        visibility = View.GONE
    }

    fun showError(error: Throwable?, retry: (() -> Unit)?) {
        setText(if (error is NoInternetException) R.string.error_no_internet else R.string.error_server)
        if (retry != null) {
            setOnClickListener { retry() }
        } else {
            setOnClickListener(null)
            isClickable = false
        }
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
