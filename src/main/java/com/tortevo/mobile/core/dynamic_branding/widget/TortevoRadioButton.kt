/*
 * Sets the tint of the radio mark once, at construction: the main brand colour while checked,
 * gray5 otherwise.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.content.ContextCompat
import android.support.v4.widget.CompoundButtonCompat
import android.support.v7.widget.AppCompatRadioButton
import android.util.AttributeSet

import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

/** A radio button whose checked mark uses the main brand colour (gray5 when unchecked). */
class TortevoRadioButton(context: Context, attrs: AttributeSet) : AppCompatRadioButton(context, attrs) {

    init {
        // A state list is matched in order and the empty set matches every state, so the checked
        // entry must come first or it would never apply.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        // Colours pair with the states by index.
        val colors = intArrayOf(
            BrandingColorFactory.getMainDynamicColor(context),
            ContextCompat.getColor(context, R.color.gray5)
        )
        CompoundButtonCompat.setButtonTintList(this, ColorStateList(states, colors))
    }
}
