/*
 * Checks TortevoLinkButton's text colour for each button type and state, and its underline across
 * touch events. Buttons come either from the purchase layout or from typed, which passes the type
 * as a string value of R.attr.button. shown reads the colour pressed, then enabled, then disabled,
 * and scheme builds the list expected for most types. The underline test sends down, up and cancel
 * events and reads the paint's underline flag after each.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.ColorUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.Button

import com.tortevo.mobile.base.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TortevoLinkButtonTest {

    /**
     * The AppTheme wrapper lets the button resolve theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Resolves through the themed context, the same way the button resolves its own colours.
     */
    private fun color(res: Int) = ContextCompat.getColor(context, res)

    /**
     * The type is passed as a string, as it would be written in XML.
     */
    private fun typed(type: String) =
        TortevoLinkButton(context, Robolectric.buildAttributeSet().addAttribute(R.attr.button, type).build())

    /** The text colour shown pressed, enabled and disabled. */
    private fun shown(button: Button): List<Int> {
        // Pressed is read first while still enabled; the disabled read comes after pressed is
        // cleared, so each value reflects one state.
        button.isPressed = true
        val pressed = button.currentTextColor
        button.isPressed = false
        val enabled = button.currentTextColor
        button.isEnabled = false
        // Enabled is restored afterwards, so the same button can be read again.
        return listOf(pressed, enabled, button.currentTextColor).also { button.isEnabled = true }
    }

    /**
     * Same colour pressed and enabled; disabled keeps the colour at alpha 128 out of 255, about
     * half opacity.
     */
    private fun scheme(base: Int) = listOf(base, base, ColorUtils.setAlphaComponent(base, 128))

    @Test
    fun colourPerButtonTypeAndState() {
        val layout = LayoutInflater.from(context).inflate(R.layout.view_my_account_purchase, null)
        val addPayment = layout.findViewById<TortevoLinkButton>(R.id.add_payment_method)

        // The layout's button gets the brand_text scheme, the same as type "7".
        assertEquals(scheme(color(R.color.brand_text)), shown(addPayment))
        // Type "1" departs from scheme: a fixed colour when pressed, and gray5 rather than a faded
        // colour when disabled.
        assertEquals(listOf(0xFF002171.toInt(), color(R.color.brand_text), color(R.color.gray5)), shown(typed("1")))
        assertEquals(scheme(color(R.color.gray6)), shown(typed("2")))
        assertEquals(scheme(color(R.color.brand_text)), shown(typed("7")))
    }

    @Test
    fun underlineHiddenWhilePressed() {
        val button = typed("0")
        // True while UNDERLINE_TEXT_FLAG is set on the paint.
        fun underlined() = button.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0
        // The touch lands at (1, 1), inside the button's bounds.
        fun touch(action: Int) = button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))

        // The underline is dropped on ACTION_DOWN and comes back on both ACTION_UP and
        // ACTION_CANCEL.
        assertTrue(underlined())
        touch(MotionEvent.ACTION_DOWN)
        // The touch still reaches the button (pressed), so it can click.
        assertEquals(false to true, underlined() to button.isPressed)
        touch(MotionEvent.ACTION_UP)
        assertTrue(underlined())
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_CANCEL)
        // Cancel restores it as well, so an aborted touch does not leave the text without an
        // underline.
        assertTrue(underlined())
    }
}
