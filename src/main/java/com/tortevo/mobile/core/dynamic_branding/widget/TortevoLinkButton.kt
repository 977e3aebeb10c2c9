/*
 * A text-style button that draws its text underlined and colors it with one of three schemes read
 * from XML. While a finger is down the underline is removed, and it comes back on release or
 * cancel, so the press shows without any color change.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.ColorUtils
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View

import com.tortevo.mobile.base.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

class TortevoLinkButton(context: Context, attrs: AttributeSet) : AppCompatButton(ContextThemeWrapper(context, R.style.DesignSystem_LinkButton), attrs, R.style.DesignSystem_LinkButton) {

    init {
        // When the attribute is absent, getInt returns 0 and the default dynamic text color scheme
        // applies.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TortevoLinkButton)
        if (array != null) {
            val type = array.getInt(R.styleable.TortevoButton_button, 0)
            array.recycle()
            setColorScheme(type)
        }
        addUnderline()
        // Returning false leaves the event unconsumed, so the button's own pressed state and click
        // handling still run.
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> removeUnderline()

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> addUnderline()
                }
                return false
            }
        })
    }

    private fun setColorScheme(buttonType: Int) {
        val colorStateList: ColorStateList
        when (buttonType) {
            // Types 0 and 2 build a list from a single color, while type 1 takes a ready-made list
            // from BrandingColorFactory. Any other value behaves like 0.
            0 -> colorStateList = generateColorStateList(BrandingColorFactory.getDynamicTextColor(context))
            1 -> colorStateList = BrandingColorFactory.getStartLabelLink(context)
            2 -> colorStateList = generateColorStateList(ContextCompat.getColor(context, R.color.gray6))
            else -> colorStateList = generateColorStateList(BrandingColorFactory.getDynamicTextColor(context))
        }
        setTextColor(colorStateList)
    }

    private fun addUnderline() {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun removeUnderline() {
        // Clearing with the inverted mask drops only the underline bit and keeps all other paint
        // flags.
        paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    private fun generateColorStateList(baseColor: Int): ColorStateList {
        // ColorStateList uses the first state set that matches, so pressed and enabled views show
        // baseColor and only disabled views get the faded color.
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
        // HALF_ALPHA is 128 of 255, so disabled text is about half opaque; for example, 0xFF336699
        // becomes 0x80336699.
        val colors = intArrayOf(baseColor, baseColor, ColorUtils.setAlphaComponent(baseColor, HALF_ALPHA))
        return ColorStateList(states, colors)
    }

    companion object {

        private val HALF_ALPHA = 128
    }
}
