/*
 * Value kinds a migrated preference can have, choosing getter and putter.
 */
package app.prefs.migration

enum class FieldType {
    STRING, BOOLEAN, INT, FLOAT, LONG
}
