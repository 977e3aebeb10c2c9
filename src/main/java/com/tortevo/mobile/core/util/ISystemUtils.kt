package com.tortevo.mobile.core.util

/** System services behind an interface, so they can be replaced in tests. */
interface ISystemUtils {
    /** The current time in epoch milliseconds. */
    fun currentTime(): Long
}
