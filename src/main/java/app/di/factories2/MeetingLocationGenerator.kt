/*
 * Builds the display Location for a meeting place. Both variants share the formatted place text,
 * and virtual places ignore any map data.
 */
package app.di.factories2

import app.datetime.MeetingPlaceFormatter
import app.event.domain.MapEventViewDomainData
import com.dravono.apps.android.coreapi.fragment.MeetingPlace
import com.dravono.apps.feature.meetings.Location
import javax.inject.Inject

class MeetingLocationGenerator @Inject constructor(
    private val placeTextGenerator: MeetingPlaceFormatter
) {

    fun generate(
        meetingPlace: MeetingPlace,
        mapEventView: MapEventViewDomainData?
    ): Location {
        val labelText = placeTextGenerator.formatPlace(meetingPlace)

        return if (meetingPlace.isVirtual) {
            Location.VirtualLocation(
                text = labelText
            )
        } else {
            // withRedirection is true only when map event data exists. For example, a physical
            // place with a null mapEventView shows its text without redirection.
            Location.PhysicalLocation(
                text = labelText,
                withRedirection = mapEventView != null
            )
        }
    }
}
