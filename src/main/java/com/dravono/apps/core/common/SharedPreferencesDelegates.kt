/*
 * Factories that bind a key and default to this SharedPreferences, each returning a
 * ReadWriteProperty usable with by.
 */
package com.dravono.apps.core.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty

fun SharedPreferences.booleanPreference(key: String, defaultValue: Boolean = false)
    : ReadWriteProperty<Any, Boolean> = PreferenceBooleanProperty(this, key, defaultValue)

fun SharedPreferences.intPreference(key: String, defaultValue: Int)
    : ReadWriteProperty<Any, Int> = IntPreferenceProperty(this, key, defaultValue)

/**
 * The default is null, so reading a missing key yields null.
 */
fun SharedPreferences.stringPreference(key: String, defaultValue: String? = null)
    : ReadWriteProperty<Any, String?> = StringPreferenceDelegate(this, key, defaultValue)
