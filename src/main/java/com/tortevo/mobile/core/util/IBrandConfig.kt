package com.tortevo.mobile.core.util

/** Settings of the brand the app is built for. */
interface IBrandConfig {
    /** The brand's display name, e.g. in "{brand} templates". */
    fun brandName(): String
}
