package com.dravono.apps.core.data.preferences

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Handles migration logic for secure preferences.
 */
class SecurePreferencesMigrator @Inject constructor(
    private val securePreferencesMigrationFrom0To1: SecurePreferencesMigrationFrom0To1,
) {

    /**
     * Runs migration from a numeric old prefs version to another numeric version.
     */
    fun migrateIfNeeded(
        preferences: SharedPreferences,
        oldPreferencesVersion: Int,
        newPreferencesVersion: Int,
    ) {
        // Steps depend only on the old version. A stored version of 1 or more runs nothing here.
        if (oldPreferencesVersion < 1) {
            securePreferencesMigrationFrom0To1.migrate(preferences)
        }
    }
}
