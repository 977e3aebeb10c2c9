package com.tortevo.mobile.core.presentation.view.impl

import android.view.View

import com.tortevo.mobile.core.presentation.view.Progressing

/**
 * Shows progress through a view, e.g. a ProgressBar, that is visible only while something loads.
 */
class ProgressView(private val view: View) : Progressing {

    override fun showProgress() {
        view.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        view.visibility = View.GONE
    }
}
