/*
 * Minimal location reference holding only an identifier and a name.
 */
package app.event2

data class SimpleLocationData(
    val id: String,
    val name: String
)
