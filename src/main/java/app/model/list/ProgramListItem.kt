/*
 * Base type for entries in a program list, each with a key.
 */
package app.model.list

sealed class ProgramListItem {

    abstract val key: String
}
