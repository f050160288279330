/*
 * Moves session values from the plain "preferences" file into the encrypted file passed in, by
 * handing PreferencesMigrator the old file, the target and a key mapping in one call.
 */
package com.dravono.apps.core.data.preferences

import android.content.Context
import android.content.SharedPreferences
import app.prefs.migration.FieldMigrationDefinition
import app.prefs.migration.FieldType
import app.prefs.migration.PreferencesMigrator
import javax.inject.Inject

/**
 * Migrates session values from the unsecured SharedPreferences to the encrypted ones.
 */
class SecurePreferencesMigrationFrom0To1 @Inject constructor(
    private val context: Context,
    private val migrator: PreferencesMigrator,
) {

    fun migrate(preferences: SharedPreferences) {
        val oldPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        // Each entry pairs a legacy camelCase key with the snake_case key that SessionStore reads,
        // plus the field's value type.
        val fieldDefinitions = listOf(
            FieldMigrationDefinition("accessToken", "access_token", FieldType.STRING),
            FieldMigrationDefinition("refreshToken", "refresh_token", FieldType.STRING),
            FieldMigrationDefinition("isGuestMode", "is_guest_mode", FieldType.BOOLEAN),
            FieldMigrationDefinition("selfUser", "self_user", FieldType.STRING),
        )

        migrator.migrate(oldPreferences, preferences, fieldDefinitions)
    }
}
