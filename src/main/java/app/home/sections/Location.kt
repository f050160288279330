/*
 * Describes a location as a parcelable sealed type: no location, one named place with a
 * redirection flag, or a count of several.
 */
package app.home.sections

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Location : Parcelable {
    @Parcelize
    object NoLocation : Location()

    @Parcelize
    data class OneLocation(val name: String, val withRedirection: Boolean) : Location()

    @Parcelize
    data class MultipleLocations(val count: Int) : Location()

    companion object {
        /**
         * A null booth gives NoLocation; any other string becomes OneLocation with withRedirection
         * set to false.
         */
        fun fromBooth(booth: String?): Location {
            return when (booth) {
                null -> NoLocation
                else -> OneLocation(booth, false)
            }
        }
    }
}
