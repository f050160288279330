/*
 * A delegated property that stores a value as JSON text under one SharedPreferences key and
 * decodes it with Gson into clazz on every read.
 */
package com.dravono.apps.core.common

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class GsonPreferenceProperty<T>(
    private val preferences: SharedPreferences,
    private val clazz: Class<T>,
    private val gson: Gson,
    private val key: String,
    private val defaultValue: T?
) : ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val jsonString: String? = preferences.getString(key, null)
        // Only a missing key, or a null string, yields defaultValue; any other stored text is
        // handed to gson for parsing.
        return if (jsonString == null) defaultValue else gson.fromJson(jsonString, clazz)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Writing null stores a null string, which removes the key, so the next read returns
        // defaultValue.
        val jsonString: String? = value?.let { gson.toJson(it) }
        preferences.edit().putString(key, jsonString).apply()
    }
}
