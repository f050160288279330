package com.dravono.apps.feature.meetings

/**
 * Header row showing the feedback state of the meeting.
 */
data class FeedbackHeaderItem(val feedbackState: FeedbackState) : MeetingItem() {
    fun withState(feedbackState: FeedbackState): FeedbackHeaderItem = copy(feedbackState = feedbackState)
}
