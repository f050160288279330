package maps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The indoor map an event offers: the map provider's API key and the venue to show. Parcelable so
 * it can travel in fragment arguments.
 */
sealed class MapData : Parcelable {
    abstract val apiKey: String
    abstract val venueId: String

    @Parcelize
    data class Venue(override val apiKey: String, override val venueId: String) : MapData()
}
