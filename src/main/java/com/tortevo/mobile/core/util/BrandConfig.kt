package com.tortevo.mobile.core.util

/** An [IBrandConfig] over the brand name read from the settings. */
class BrandConfig(private val name: String) : IBrandConfig {

    override fun brandName(): String = name
}
