/*
 * Each getter resolves one fixed colour resource through ContextCompat against the context it is
 * given, so every call reads the current resource value and nothing is cached. TortevoButton and
 * TortevoRadioButton read the main colour from here when they are constructed.
 */
package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import android.content.res.ColorStateList
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat

import com.tortevo.mobile.R

/**
 * The brand colours, read from the resources (brand_main, brand_secondary, brand_text and the
 * start_label_link list).
 */
object BrandingColorFactory {

    /**
     * Used as the background tint of TortevoButton and as the checked tint of TortevoRadioButton.
     */
    @JvmStatic
    @ColorInt
    fun getMainDynamicColor(context: Context): Int = ContextCompat.getColor(context, R.color.brand_main)

    @JvmStatic
    @ColorInt
    fun getSecondaryDynamicColor(context: Context): Int =
        ContextCompat.getColor(context, R.color.brand_secondary)

    @JvmStatic
    @ColorInt
    fun getDynamicTextColor(context: Context): Int = ContextCompat.getColor(context, R.color.brand_text)

    /**
     * The !! turns a null result from ContextCompat into a NullPointerException at this call.
     */
    @JvmStatic
    fun getStartLabelLink(context: Context): ColorStateList =
        ContextCompat.getColorStateList(context, R.color.start_label_link)!!

    /** The colour of [colorRes]. */
    @JvmStatic
    @ColorInt
    fun getDynamicBrandedColor(context: Context, @ColorRes colorRes: Int): Int =
        ContextCompat.getColor(context, colorRes)
}
