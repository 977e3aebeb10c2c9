/*
 * Tints the background once, at construction, with the main brand colour.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.view.ViewCompat
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

/** A filled button tinted with the main brand colour. */
class TortevoButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    init {
        // ColorStateList.valueOf gives one colour for every state, so pressed and disabled buttons
        // get the same tint.
        ViewCompat.setBackgroundTintList(
            this, ColorStateList.valueOf(BrandingColorFactory.getMainDynamicColor(context))
        )
    }
}
