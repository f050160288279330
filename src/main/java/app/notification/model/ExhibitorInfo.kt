/*
 * A plain value holder in which description and imageUrl may be null.
 */
package app.notification.model

data class ExhibitorInfo(
    val id: String,
    val eventId: String,
    val name: String,
    val description: String?,
    val imageUrl: String?
)
