package com.tortevo.mobile.core.preference

import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException

import timber.log.Timber

/**
 * An [IPreference] stored as JSON under [key] in [prefs]. A missing or unreadable value reads as
 * null; setting null removes the key.
 *
 * Updates reach every wrapper over the same prefs and key, through a SharedPreferences listener
 * (delivered on the main thread). The listener is held in a field because SharedPreferences keeps
 * its listeners only weakly.
 */
class JsonPreference<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val type: Class<T & Any>,
    private val objectMapper: ObjectMapper
) : IPreference<T> {

    private var changeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        val json = prefs.getString(key, null) ?: return null as T
        return try {
            objectMapper.readValue(json, type)
        } catch (e: IOException) {
            Timber.w(e, "Unreadable preference %s", key)
            null as T
        }
    }

    override fun set(value: T) {
        val editor = prefs.edit()
        if (value == null) {
            editor.remove(key)
        } else {
            editor.putString(key, objectMapper.writeValueAsString(value))
        }
        editor.apply()
    }

    override fun subscribeOnUpdates(listener: (T) -> Unit) {
        unsubscribe()
        // A null key means the whole file was cleared (API 30+).
        val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == null || changedKey == key) listener(get())
        }
        this.changeListener = changeListener
        prefs.registerOnSharedPreferenceChangeListener(changeListener)
    }

    override fun unsubscribe() {
        changeListener?.let { prefs.unregisterOnSharedPreferenceChangeListener(it) }
        changeListener = null
    }
}
