/*
 * Bundles an event id, its first available Slot and the person.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.feature.briledor.meet.Slot

data class MeetingData(
    val eventId: String,
    val firstAvailableSlot: Slot,
    val person: PersonInfo
)
