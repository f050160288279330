package app.prefs.migration

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Migrates preferences from an old SharedPreferences file to a new SharedPreferences file
 */
class PreferencesMigrator @Inject internal constructor(private val singleFieldMigrator: SingleFieldMigrator) {

    /**
     * @param oldPreferences Old preference file
     * @param newPreferences New preference file
     * @param fieldsToMigrate Fields to migrate
     */
    fun migrate(oldPreferences: SharedPreferences, newPreferences: SharedPreferences, fieldsToMigrate: List<FieldMigrationDefinition>) {
        // Both editors are filled during the loop and nothing is written until the commits below.
        val oldPreferencesEditor = oldPreferences.edit()
        val newPreferencesEditor = newPreferences.edit()

        fieldsToMigrate.forEach { field ->
            if (oldPreferences.contains(field.oldName)) {
                singleFieldMigrator.migrateField(oldPreferences, newPreferencesEditor, field)
                oldPreferencesEditor.remove(field.oldName)
            }
        }
        // The new file is committed before keys are removed from the old one, so a failure in
        // between leaves a value in both files rather than in neither.
        newPreferencesEditor.commit()
        oldPreferencesEditor.commit()
    }
}
