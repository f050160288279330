/*
 * Immutable value holding an id, description and required flag.
 */
package app.community.ui

data class BraroTec(val id: String, val description: String, val isRequired: Boolean)
