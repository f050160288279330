/*
 * Copies one preference value from an old file into an editor for another file under the new key,
 * using the getter and putter for the definition's type. Nothing is saved until the caller commits
 * the editor.
 */
package app.prefs.migration

import android.content.SharedPreferences
import javax.inject.Inject

class SingleFieldMigrator @Inject internal constructor() {

    fun migrateField(oldPreferences: SharedPreferences, newPreferencesEditor: SharedPreferences.Editor, field: FieldMigrationDefinition) {
        // The fallback values apply only when the old key is missing; a stored value of another
        // type makes the typed getter throw ClassCastException.
        when (field.type) {
            FieldType.STRING ->
                newPreferencesEditor.putString(field.newName, oldPreferences.getString(field.oldName, null))
            FieldType.BOOLEAN ->
                newPreferencesEditor.putBoolean(field.newName, oldPreferences.getBoolean(field.oldName, false))
            FieldType.INT ->
                newPreferencesEditor.putInt(field.newName, oldPreferences.getInt(field.oldName, 0))
            FieldType.FLOAT ->
                newPreferencesEditor.putFloat(field.newName, oldPreferences.getFloat(field.oldName, 0f))
            FieldType.LONG ->
                newPreferencesEditor.putLong(field.newName, oldPreferences.getLong(field.oldName, 0L))
        }
    }

}
