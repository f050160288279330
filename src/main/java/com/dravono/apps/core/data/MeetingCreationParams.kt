/*
 * Groups the IDs and optional message used as input for creating a meeting.
 */
package com.dravono.apps.core.data

data class MeetingCreationParams(
    val bravanoIds: List<String>,
    val peopleIds: List<String>,
    val eventId: String,
    val slotId: String,
    val placeId: String,
    val message: String?
)
