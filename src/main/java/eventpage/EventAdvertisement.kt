/*
 * Parcelable sealed base giving each advertisement an ad id, an event id and an image URL.
 */
package eventpage

import android.os.Parcelable

sealed class EventAdvertisement : Parcelable {
    abstract val adId: String
    abstract val eventId: String
    abstract val imageUrl: String
}
