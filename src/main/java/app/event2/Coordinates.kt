/*
 * A geographic point held as single-precision longitude and latitude.
 */
package app.event2

data class Coordinates(
    val longitude: Float,
    val latitude: Float,
)
