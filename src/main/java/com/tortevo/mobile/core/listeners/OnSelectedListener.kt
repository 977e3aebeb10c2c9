package com.tortevo.mobile.core.listeners

/** Told when a row or card is tapped (set as a binding's `listener` variable). */
fun interface OnSelectedListener {
    fun onSelect()
}
