/*
 * Meeting feedback is either hidden or visible for one meeting id, with a flag for whether the
 * not-held action is offered.
 */
package com.dravono.apps.feature.people.person

sealed class MeetingFeedbackState {
    object Hidden : MeetingFeedbackState()
    data class Visible(
        val meetingId: String,
        val notHeldActionAvailable: Boolean
    ) : MeetingFeedbackState()
}
