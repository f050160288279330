/*
 * Builds SeatsInfo: a null maxSeatsPerEvent gives Unlimited; otherwise seatsLeft is the maximum
 * minus attendees, so 50 and 42 give 8.
 */
package com.dravono.apps.core.ui.adapter.program

import javax.inject.Inject

class SeatsInfoGenerator @Inject constructor() {
    fun createSeatsInfo(maxSeatsPerEvent: Int?, totalAttendees: Int): SeatsInfo = if (maxSeatsPerEvent != null) {
        SeatsInfo.WithLimit(
            limit = maxSeatsPerEvent,
            seatsLeft = maxSeatsPerEvent - totalAttendees
        )
    } else {
        SeatsInfo.Unlimited
    }
}
