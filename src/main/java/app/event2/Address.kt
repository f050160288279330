/*
 * Holds a formatted address string with optional geographic coordinates.
 */
package app.event2

data class Address(
    val address: String,
    val coordinates: Coordinates?,
)
