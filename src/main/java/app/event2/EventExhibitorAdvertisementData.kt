/*
 * Holds an advertisement whose target is an exhibitor, given by its id.
 */
package app.event2

data class EventExhibitorAdvertisementData(override val id: String, override val imageUrl: String, val exhibitorId: String) : SealedBase()
