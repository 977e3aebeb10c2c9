/*
 * Builds and shows AlertDialogs: either a one-call OK dialog, or a Builder whose setters each
 * return the same Builder so calls chain, with show() last building and displaying the dialog.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.content.DialogInterface
import android.support.annotation.StringRes
import android.support.v7.app.AlertDialog

import com.tortevo.mobile.R

object AlertDialogHelper {

    /**
     * Each call returns a new Builder over its own AlertDialog.Builder, so no settings leak
     * between dialogs.
     */
    @JvmStatic
    fun create(context: Context): Builder = Builder(context)

    /** Shows [messageRes] with an OK button that dismisses the dialog. */
    @JvmStatic
    fun createAndShowOkDismissDialog(context: Context, @StringRes messageRes: Int): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(messageRes)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()

    /** A small chainable wrapper over [AlertDialog.Builder]. */
    class Builder(context: Context) {

        // Holds every setting until show(); the wrapper only forwards to it.
        private val builder = AlertDialog.Builder(context)

        fun setTitle(@StringRes titleRes: Int): Builder = apply { builder.setTitle(titleRes) }

        fun setMessage(message: CharSequence): Builder = apply { builder.setMessage(message) }

        fun setPositiveButton(@StringRes textRes: Int, listener: DialogInterface.OnClickListener): Builder =
            apply { builder.setPositiveButton(textRes, listener) }

        /** Adds a Cancel button that dismisses the dialog. */
        fun setNegativeCancelDismissButton(): Builder =
            apply { builder.setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() } }

        // Builds and displays in one step; calling it again shows a second, new dialog.
        fun show(): AlertDialog = builder.show()
    }
}
