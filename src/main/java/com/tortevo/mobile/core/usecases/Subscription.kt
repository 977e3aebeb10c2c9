package com.tortevo.mobile.core.usecases

/** A running task that can be cancelled. */
interface Subscription {
    fun unsubscribe()
}
