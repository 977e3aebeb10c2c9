package com.tortevo.mobile.core.extensions

/** The decimal integer in this text, or null when it is not one. */
fun String.tryParseInt(): Int? = toIntOrNull()

/** This value, or 0 when null. */
fun Int?.orZero(): Int = this ?: 0
