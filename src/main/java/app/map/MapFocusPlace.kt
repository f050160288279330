/*
 * Parcelable closed set of map focus targets: an exhibitor at a location, a location alone, or a
 * place by name. A when over it can be exhaustive.
 */
package app.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MapFocusPlace : Parcelable {

    @Parcelize
    data class ExhibitorLocation(
        val exhibitorId: String,
        val locationId: String,
    ) : MapFocusPlace()

    @Parcelize
    data class Location(
        val locationId: String
    ) : MapFocusPlace()

    @Parcelize
    data class Place(val placeName: String) : MapFocusPlace()
}
