/*
 * Holds an advertisement whose target is a redirect URL string.
 */
package app.event2

data class EventRedirectAdvertisementData(override val id: String, override val imageUrl: String, val redirectUrl: String) : SealedBase()
