/*
 * Parcelable bundle of map settings, event id and title, whose focus place is optional.
 */
package app.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapParameters(
    val mapApiKey: String,
    val mapVenueId: String,
    val initialFocusPlace: MapFocusPlace?,
    val eventId: String,
    val title: String,
) : Parcelable
