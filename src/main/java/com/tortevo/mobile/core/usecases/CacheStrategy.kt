package com.tortevo.mobile.core.usecases

/**
 * Marks a task as done for [expiryTime] milliseconds after its last successful run, under
 * [cacheKey].
 */
class CacheStrategy(val cacheKey: String, val expiryTime: Long)
