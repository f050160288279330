/*
 * Turns a route and its two named end points into the four texts of the route details. Labels and
 * units come from localized string resources, and the duration text is delegated to the injected
 * duration formatter.
 */
package com.dravono.apps.maps

import com.quadarix.core.MPRoute
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.ui.utils.DurationFormatter
import com.dravono.apps.maps.route.PointWithName
import java.time.Duration
import java.util.Locale
import javax.inject.Inject

class RouteInfoFormatter @Inject constructor(
    private val stringResourceProvider: ResourceWrapper,
    private val durationFormatter: DurationFormatter
) {
    fun buildRouteInfo(
        fromLocation: PointWithName,
        toLocation: PointWithName,
        route: MPRoute
    ): RouteDetailsTexts {
        // The "from" label is used exactly as stored, joined to the start name by one space.
        val startPointExhibitorName = "${stringResourceProvider.getString(MapStrings.route_details_from)} ${fromLocation.name}"
        // Only the "to" label has its first character uppercased, so a resource "to" becomes "To"
        // before the destination name.
        val destinationExhibitorName = "${
            stringResourceProvider
                .getString(MapStrings.route_details_to)
                .replaceFirstChar { it.uppercase() }
        } ${toLocation.name}"
        // The distance is printed as the route reports it, with no rounding, followed by the
        // localized meters word.
        val distance = "${route.distance} ${stringResourceProvider.getString(MapStrings.route_details_meters)}"
        // The route duration is treated as a count of seconds, so a value of 90 becomes a Duration
        // of one minute thirty seconds before formatting.
        val durationInSeconds = Duration.ofSeconds(route.duration.toLong())

        val formattedDuration = durationFormatter.formatDuration(durationInSeconds)

        return RouteDetailsTexts(
            fromText = startPointExhibitorName,
            toText = destinationExhibitorName,
            distanceText = distance,
            durationText = formattedDuration
        )
    }
}
