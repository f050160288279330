/*
 * Node text plus a private id that data-class equality still compares.
 */
package app.form.field

public data class TreeFieldNode(
    private val id: String,
    val text: String
)
