/*
 * A delegated Boolean property backed by one SharedPreferences key, which is read afresh on every
 * access and written with apply().
 */
package com.dravono.apps.core.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class PreferenceBooleanProperty(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Boolean
) : ReadWriteProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        // If the key holds a value that is not a boolean, SharedPreferences.getBoolean throws
        // ClassCastException.
        return preferences.getBoolean(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        // Each write opens its own editor, so every assignment is applied on its own.
        preferences.edit().putBoolean(key, value).apply()
    }

}
