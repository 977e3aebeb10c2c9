package com.tortevo.mobile.core.util

import android.content.Context

import java.io.File

object PicassoUtils {

    /** Folder of the image disk cache, under the app's cache dir. */
    const val CACHE_FOLDER = "picasso-cache"

    /** Deletes the image disk cache. */
    @JvmStatic
    fun clearCache(context: Context) {
        File(context.cacheDir, CACHE_FOLDER).deleteRecursively()
    }
}
