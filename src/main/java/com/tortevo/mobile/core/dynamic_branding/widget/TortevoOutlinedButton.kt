/*
 * A Material outlined button with a transparent fill. Its text, icon, stroke and ripple all come
 * from one branding color chosen by an XML type attribute. When disabled, text and icon switch to
 * gray5 and the stroke to gray3.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.content.res.ColorStateList
import android.support.design.button.MaterialButton
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.ColorUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper

import com.tortevo.mobile.base.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

class TortevoOutlinedButton(context: Context, attrs: AttributeSet) : MaterialButton(ContextThemeWrapper(context, R.style.DesignSystem_OutlinedButton), attrs, R.style.DesignSystem_OutlinedButton) {

    init {
        // A transparent background tint leaves only the stroke and the text visible.
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent))
        val array = context.obtainStyledAttributes(attrs, R.styleable.TortevoOutlinedButton)
        if (array != null) {
            val type = array.getInt(R.styleable.TortevoOutlinedButton_button, 0)
            array.recycle()
            setColorScheme(type)
        }
    }

    private fun setColorScheme(buttonType: Int) {
        // Any type other than 0, 1 or 2 gives color 0, so enabled text, icon and stroke are fully
        // transparent, and the ripple becomes 0x99000000.
        val colorBase = when (buttonType) {
            0 -> BrandingColorFactory.getMainDynamicColor(context)
            1 -> BrandingColorFactory.getSecondaryDynamicColor(context)
            2 -> BrandingColorFactory.getDynamicBrandedColor(context, R.color.btn_third_normal)
            else -> 0
        }
        val foregroundColor = generateColorList(colorBase, ContextCompat.getColor(context, R.color.gray5))
        setTextColor(foregroundColor)
        setIconTint(foregroundColor)
        setStrokeColor(generateColorList(colorBase, ContextCompat.getColor(context, R.color.gray3)))
        // RIPPLE_ALPHA is 153 of 255, about 60 percent, and the hue is kept; for example,
        // 0xFF2255AA gives a 0x992255AA ripple.
        setRippleColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(colorBase, RIPPLE_ALPHA)))
    }

    private fun generateColorList(enabledStateColor: Int, disabledStateColor: Int): ColorStateList {
        // The enabled set comes first, so it wins for enabled views, and every other view falls
        // through to the disabled color.
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))

        val colors = intArrayOf(enabledStateColor, disabledStateColor)
        return ColorStateList(states, colors)
    }

    companion object {

        private val RIPPLE_ALPHA = 153
    }
}
