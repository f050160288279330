/*
 * A delegated Int property backed by one SharedPreferences key, which is read afresh on every
 * access.
 */
package com.dravono.apps.core.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class IntPreferenceProperty(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Int
) : ReadWriteProperty<Any?, Int> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        // Returns defaultValue until a value has been written under the key.
        return preferences.getInt(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // read right after this sees the new value.
        preferences.edit().putInt(key, value).apply()
    }

}
