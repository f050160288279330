/*
 * Turns a MeetingPlace into a MeetingLocation by formatting it into text and then choosing the
 * subtype from the place's isVirtual flag.
 */
package com.dravono.apps.core.ui.model.meetings

import app.datetime.MeetingPlaceFormatter
import com.dravono.apps.android.coreapi.fragment.MeetingPlace
import javax.inject.Inject

class MeetingLocationMapper
@Inject
constructor(
    private val placeTextGenerator: MeetingPlaceFormatter,
) {
    fun toMeetingLocation(meetingPlace: MeetingPlace): MeetingLocation {
        val text = placeTextGenerator.formatPlace(meetingPlace)

        // Both branches use the same formatted text, so only isVirtual decides which subtype is
        // returned.
        return if (meetingPlace.isVirtual) {
            MeetingLocation.VirtualLocation(text = text)
        } else {
            MeetingLocation.PhysicalLocation(text = text)
        }
    }
}
