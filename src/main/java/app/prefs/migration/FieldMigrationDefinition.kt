/*
 * Pairs a preference key with its new key and value type.
 */
package app.prefs.migration

data class FieldMigrationDefinition(val oldName: String, val newName: String, val type: FieldType)
