package com.tortevo.mobile.core.util.activity_result

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.support.customtabs.CustomTabsIntent

import java.io.Serializable

import timber.log.Timber

/**
 * Starts screens for a result on behalf of the screens of one host activity and keeps each result
 * until it is taken, keyed by the name of the requesting use case.
 *
 * A String input is a URL opened in a custom tab; coming back from the tab delivers `true`. Any
 * other input starts `targets[key]` with the input in [EXTRA_INPUT]; that screen's [EXTRA_RESULT]
 * is delivered (nothing when it returns no data).
 *
 * The host activity forwards its onActivityResult to [onActivityResult].
 */
class ShadowActivityResult(val activity: Activity, val targets: Map<String, Class<out Activity>>) {

    private val pendingResults = HashMap<String, Any>()
    private val keysByRequestCode = HashMap<Int, String>()
    private val urlKeys = HashSet<String>()

    fun startForResult(key: String, input: Any?) {
        val requestCode = requestCodeOf(key)
        keysByRequestCode[requestCode] = key
        val intent: Intent
        if (input is String) {
            urlKeys.add(key)
            intent = CustomTabsIntent.Builder().build().intent
            intent.data = Uri.parse(input)
        } else {
            urlKeys.remove(key)
            val target = targets[key]
            if (target == null) {
                Timber.w("No screen to start for %s (input %s)", key, input)
                return
            }
            intent = Intent(activity, target)
            if (input != null) {
                intent.putExtra(EXTRA_INPUT, input as Serializable)
            }
        }
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "Nothing can open %s", intent)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val key = keysByRequestCode[requestCode]
            ?: targets.keys.firstOrNull { requestCodeOf(it) == requestCode }
            ?: return
        if (key in urlKeys || key !in targets) {
            pendingResults[key] = true
        } else {
            val result = data?.getSerializableExtra(EXTRA_RESULT)
            if (result != null) {
                pendingResults[key] = result
            }
        }
    }

    /** Returns the pending result of [key] and forgets it; null when there is none. */
    fun takeResult(key: String): Any? = pendingResults.remove(key)

    /** A stable request code per key, within the 16 bits FragmentActivity allows. */
    private fun requestCodeOf(key: String): Int = REQUEST_CODE_BASE or (key.hashCode() and 0x0FFF)

    companion object {
        const val EXTRA_INPUT = "input"
        const val EXTRA_RESULT = "result"

        private const val REQUEST_CODE_BASE = 0x7000
    }
}
