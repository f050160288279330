/*
 * Immutable data model for one past meeting, identified through the id that WithId requires;
 * isLoading defaults to false unless a caller sets it.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.core.ui.model.meetings.MeetingLocation

data class PastMeeting(
    override val id: String,
    val meetingDateAndTime: String,
    val location: MeetingLocation,
    val ratingState: MeetingRatingState,
    val isLoading: Boolean = false,
) : WithId
