/*
 * Picks out locations that belong to one venue and carry one of the listed types.
 */
package app.quadarix

import com.quadarix.core.MPLocation
import com.dravono.apps.maps.venueName

class VenueTypeFilter(
    private val typesToOverride: List<String>,
    private val currentVenueAdministrativeId: String?
    ) {
    /**
     * Both tests must pass; with a null administrative id, only a location whose venueName is also
     * null can match.
     */
    fun matches(location: MPLocation) =
        location.venueName == currentVenueAdministrativeId && location.type in typesToOverride
}
