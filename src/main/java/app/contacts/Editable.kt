/*
 * Sealed, serializable base for editable items, each exposing a title and focus flag.
 */
package app.contacts

import java.io.Serializable

sealed class Editable : Serializable {
    abstract val title: String
    abstract val isFocused: Boolean
}
