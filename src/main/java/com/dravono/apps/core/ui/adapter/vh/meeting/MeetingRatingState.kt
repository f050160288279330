/*
 * Models the three mutually exclusive rating states a past meeting can be in, so a when over them
 * can be exhaustive without an else branch.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import app.meetings.MeetingRating as Feedback

sealed class MeetingRatingState {

    data class FeedbackExists(
        val feedback: Feedback,
        val editable: Boolean,
    ) : MeetingRatingState()

    object NoRating : MeetingRatingState()

    data class GiveFeedback(val notHeldAvailable: Boolean) : MeetingRatingState()
}
