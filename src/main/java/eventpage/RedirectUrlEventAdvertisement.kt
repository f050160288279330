/*
 * Advertisement carrying a redirect URL, with @Parcelize generating its Parcelable code from the
 * constructor properties.
 */
package eventpage

import kotlinx.parcelize.Parcelize

@Parcelize
data class RedirectUrlEventAdvertisement(
    override val adId: String,
    override val eventId: String,
    override val imageUrl: String,
    val redirectUrl: String
) : EventAdvertisement()
