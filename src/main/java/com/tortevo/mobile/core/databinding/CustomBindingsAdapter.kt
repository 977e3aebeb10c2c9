package com.tortevo.mobile.core.databinding

import android.content.res.ColorStateList
import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import android.support.design.widget.TabLayout
import android.support.v4.widget.ImageViewCompat
import android.widget.ImageView

/** Binding helpers called by the generated binding classes. */
object CustomBindingsAdapter {

    /** Shows [iconRes] in [view] tinted with the colour value [tintColor]. */
    @JvmStatic
    fun displayIconResourceAndTint(view: ImageView, @DrawableRes iconRes: Int, @ColorInt tintColor: Int) {
        view.setImageResource(iconRes)
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(tintColor))
    }

    @JvmStatic
    fun setTabIndicatorColor(tabLayout: TabLayout, @ColorInt color: Int) {
        tabLayout.setSelectedTabIndicatorColor(color)
    }
}
