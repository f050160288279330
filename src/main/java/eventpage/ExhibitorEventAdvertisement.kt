/*
 * Advertisement that refers to an exhibitor by id, with @Parcelize generating its Parcelable code.
 */
package eventpage

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExhibitorEventAdvertisement(
    override val adId: String,
    override val eventId: String,
    override val imageUrl: String,
    val exhibitorId: String
) : EventAdvertisement()
