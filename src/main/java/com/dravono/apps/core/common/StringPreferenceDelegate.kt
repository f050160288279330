/*
 * Backs a nullable String property with one SharedPreferences key. Each get reads with the
 * default, and each set commits asynchronously through apply.
 */
package com.dravono.apps.core.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class StringPreferenceDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String?
) : ReadWriteProperty<Any?, String?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
        preferences.getString(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        // Putting null removes the key, so later reads return defaultValue.
        preferences.edit().apply {
            putString(key, value)
        }.apply()
    }
}
