package com.dravono.apps.feature.meetings

import app.meetings.MeetingRating

/**
 * Feedback part of a past meeting: given (with its rating), pending, or not held.
 */
sealed class FeedbackState {
    data class FeedbackGiven(val status: MeetingRating, private val isEditable: Boolean) : FeedbackState() {
        fun rating(): MeetingRating = status

        fun isEditable(): Boolean = isEditable
    }

    object FeedbackPending : FeedbackState()

    data class FeedbackNotHeld(private val isNotHeldAvailable: Boolean) : FeedbackState() {
        fun isNotHeldAvailable(): Boolean = isNotHeldAvailable
    }
}
