// Stand-in for the partner account linking (sign-in) screen, which can't be had here: it shows what
// it was opened with and closes.
package com.tortevo.mobile.my_profile.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class AbcLinkingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        text.text = "Link partner account\nservice id: ${intent.getStringExtra(EXTRA_SERVICE_ID)}\n" +
                "service name: ${intent.getStringExtra(EXTRA_SERVICE_NAME)}\nsource: ${intent.getStringExtra(EXTRA_SOURCE)}"
        val close = Button(this)
        close.text = "Close"
        close.setOnClickListener { finish() }

        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(48, 48, 48, 48)
        layout.addView(text)
        layout.addView(close)
        setContentView(layout)
    }

    companion object {
        const val EXTRA_SERVICE_ID = "serviceId"
        const val EXTRA_SERVICE_NAME = "serviceName"
        const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun createIntent(context: Context, serviceId: String, serviceName: String, source: String): Intent =
            Intent(context, AbcLinkingActivity::class.java)
                .putExtra(EXTRA_SERVICE_ID, serviceId)
                .putExtra(EXTRA_SERVICE_NAME, serviceName)
                .putExtra(EXTRA_SOURCE, source)
    }
}
