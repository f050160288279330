/*
 * Reacts when the camera lands on a venue whose override field is "yes" by fetching every location
 * inside the venue's bounds. It then sets a zoom-from of 19 on the display rule of each booth
 * location belonging to that venue. The flow is the camera callback, then a type filter built from
 * the venue's administrative id, then an async location query. Its result callback runs the filter
 * over the list and applies the options. The work is done in the companion, so the callback holds
 * no reference to this listener.
 */
package app.quadarix

import com.quadarix.core.MPDisplayRuleOptions
import com.quadarix.core.MPFilter
import com.quadarix.core.MPLocation
import com.quadarix.core.MPMapExtend
import com.quadarix.core.MPQuery
import com.quadarix.core.MPVenue
import com.quadarix.core.MapControl
import com.quadarix.core.QuadaRix
import com.quadarix.core.OnVenueFoundAtCameraTargetListener
import com.quadarix.core.errors.MIError

/** Overrides the exhibition booth icon zoom for venues that request it. **/
class ExhibitionZoomListener(private var mapControl: MapControl?) : OnVenueFoundAtCameraTargetListener {

    private fun MPVenue.toMapExtend(): MPMapExtend? =
        bounds?.let(::MPMapExtend)

    /**
     * A missing field gives null.equals("yes"), which is false. The check is case-sensitive, so
     * "Yes" does not turn the override on.
     */
    private fun MPVenue.hasZoomOverride() = getField(OVERRIDE_EXHIBITION_ICON_ZOOM_FROM)?.value.equals("yes")

    fun clearMapControl() {
        mapControl = null
    }

    override fun onVenueFoundAtCameraTargetListener(venue: MPVenue?) {
        if (venue == null) return
        if (venue.hasZoomOverride()) {
            val typesValidator = VenueTypeFilter(
                typesToOverride = BOOTH_TYPES,
                currentVenueAdministrativeId = venue.administrativeId
            )
            // The filter is captured now, so results are matched against this venue's id even if
            // the camera has moved on before they arrive.
            QuadaRix.getLocationsAsync(
                MPQuery.Builder().build(),
                MPFilter.Builder().setMapExtend(venue.toMapExtend()).build()
            ) { locations, err -> applyZoomOverride(typesValidator, locations, err) }
        }
    }

    companion object {
        const val OVERRIDE_EXHIBITION_ICON_ZOOM_FROM = "overrideExhibitionIconZoomFrom"

        @Deprecated("Does not support dynamically  extracting exhibition booth types.")
        private val BOOTH_TYPES = listOf(
            "ExhibitionBoothHighest",
            "ExhibitionBoothHigh",
            "ExhibitionBoothMedium"
        )

        /**
         * Only the list is used; a null list changes nothing.
         */
        private fun applyZoomOverride(
            typesValidator: VenueTypeFilter,
            list: List<MPLocation>?,
            err: MIError?
        ) {
            // One options object is built per result and shared by every matched location.
            val options = MPDisplayRuleOptions()
                .setZoomFrom(19f)
            list?.forEach { loc ->
                if (typesValidator.matches(loc)) {
                    // Locations with no display rule are skipped through the safe call.
                    QuadaRix.getDisplayRule(loc)?.applyOptions(options)
                }
            }
        }
    }
}
