/*
 * Checks TortevoOutlinedButton's colours for each button type: text, icon and stroke, enabled and
 * disabled, plus ripple and background. shown reads each ColorStateList for an enabled and a
 * disabled state set, and scheme builds the expected list from one base colour. One button comes
 * from the purchase layout; the others come from typed, which passes the type as an attribute
 * string.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.support.v4.content.ContextCompat
import android.support.v4.graphics.ColorUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater

import com.tortevo.mobile.base.R

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TortevoOutlinedButtonTest {

    /**
     * The AppTheme wrapper lets theme attributes resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun color(res: Int) = ContextCompat.getColor(context, res)

    /**
     * A negated attribute in a state set means that state is absent, so this set matches disabled.
     */
    private val enabled = intArrayOf(android.R.attr.state_enabled)
    private val disabled = intArrayOf(-android.R.attr.state_enabled)

    /** Text, icon and stroke colour enabled, then disabled; ripple; background. */
    private fun shown(button: TortevoOutlinedButton) = listOf(
        button.textColors.getColorForState(enabled, 1), button.iconTint!!.getColorForState(enabled, 1),
        button.strokeColor!!.getColorForState(enabled, 1),
        button.textColors.getColorForState(disabled, 1), button.iconTint!!.getColorForState(disabled, 1),
        button.strokeColor!!.getColorForState(disabled, 1),
        button.rippleColor!!.defaultColor, button.backgroundTintList!!.defaultColor)

    /**
     * Disabled text and icon use gray5 and the stroke uses gray3; the ripple is the base colour at
     * alpha 153 of 255 (60%); the background tint is 0, fully transparent.
     */
    private fun scheme(base: Int) = listOf(base, base, base, color(R.color.gray5), color(R.color.gray5),
        color(R.color.gray3), ColorUtils.setAlphaComponent(base, 153), 0)

    @Test
    fun colourPerButtonTypeAndState() {
        val layout = LayoutInflater.from(context).inflate(R.layout.view_my_account_purchase, null)
        // The layout's quantity button has no explicit type here and gets the brand_main scheme.
        val quantity = layout.findViewById<TortevoOutlinedButton>(R.id.quantity)
        fun typed(type: String) =
            TortevoOutlinedButton(context, Robolectric.buildAttributeSet().addAttribute(R.attr.button, type).build())

        assertEquals(scheme(color(R.color.brand_main)), shown(quantity))
        // Type "1" uses brand_secondary and type "2" uses btn_third_normal, in the same scheme.
        assertEquals(scheme(color(R.color.brand_secondary)), shown(typed("1")))
        assertEquals(scheme(color(R.color.btn_third_normal)), shown(typed("2")))
    }
}
