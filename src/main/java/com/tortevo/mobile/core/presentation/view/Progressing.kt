package com.tortevo.mobile.core.presentation.view

/**
 * A view that can show a busy indicator while a use case runs.
 */
interface Progressing {
    fun showProgress()

    fun hideProgress()
}
