/*
 * Reads the device's wall clock, which can jump when it is reset.
 */
package com.tortevo.mobile.core.util

class SystemUtils : ISystemUtils {

    override fun currentTime(): Long = System.currentTimeMillis()
}
