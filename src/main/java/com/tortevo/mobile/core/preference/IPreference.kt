package com.tortevo.mobile.core.preference

/**
 * One stored value. Each instance holds at most one update subscription, so two screens that both
 * listen need two instances over the same stored value.
 */
interface IPreference<T> {

    fun get(): T

    fun set(value: T)

    /** Calls [listener] with the new value after every change; replaces an earlier subscription. */
    fun subscribeOnUpdates(listener: (T) -> Unit)

    fun unsubscribe()
}
