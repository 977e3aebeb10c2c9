package com.tortevo.mobile.findaclass.pdf_schedule.dao

import android.content.Context

import java.io.File

/** Downloaded class schedules (PDF), kept in the folder [FOLDER] of the app's files dir. */
class PdfScheduleDAO(context: Context) {

    private val folder = File(context.filesDir, FOLDER)

    /** Deletes all downloaded schedules. */
    fun cleanup() {
        folder.deleteRecursively()
    }

    companion object {
        const val FOLDER = "pdf_schedule"
    }
}
