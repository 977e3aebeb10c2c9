// Stand-in for the partner account creation (sign-up) screen, which can't be had here: it shows the
// fields the account still needs and closes.
package com.tortevo.mobile.myaccount.mico_account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.tortevo.mobile.my_account2.oauth.model.MicoAccountCreationFields

class CreateMicoAccountActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fields = intent.getSerializableExtra(EXTRA_FIELDS) as? MicoAccountCreationFields
        val text = TextView(this)
        text.text = "Create partner account (mode ${intent.getIntExtra(EXTRA_MODE, 0)})\nrequired fields: " +
                fields?.fields.orEmpty().joinToString(", ")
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
        const val EXTRA_FIELDS = "fields"
        const val EXTRA_MODE = "mode"

        @JvmStatic
        fun createIntent(context: Context, fields: MicoAccountCreationFields, mode: Int): Intent =
            Intent(context, CreateMicoAccountActivity::class.java)
                .putExtra(EXTRA_FIELDS, fields)
                .putExtra(EXTRA_MODE, mode)
    }
}
