/*
 * One sponsor entry with a logo, an optional exhibitor and external link, and a width flag.
 */
package eventpage

data class Sponsor (
    val id: String,
    val name: String,
    val eventId: String,
    val exhibitorId: String?,
    val logoUrl: String,
    val externalUrl: String?,
    val isFullWidth: Boolean
)
