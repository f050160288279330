/*
 * Offers a feedback prompt for the most recently ended past meeting, but only when
 * RatingStateGenerator marks it as GiveFeedback.
 */
package com.dravono.apps.feature.people.person.meeting

import app.meetings.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingRatingState
import com.dravono.apps.feature.people.person.MeetingFeedbackState
import com.dravono.apps.feature.people.person.converters.RatingStateGenerator
import javax.inject.Inject

class PastMeetingsRatePromptResolver @Inject constructor(
    private val ratingStateGenerator: RatingStateGenerator,
) {
    fun resolve(pastMeetings: List<MeetingData>): MeetingFeedbackState? {
        // An empty list returns null, and when endDates tie the first such meeting in list order
        // is kept.
        val meeting = pastMeetings.maxByOrNull { it.endDate } ?: return null
        val ratingState = ratingStateGenerator.generate(meeting)
        // Only the latest meeting is checked, so an older unrated meeting never produces a prompt
        // here.
        if (ratingState is MeetingRatingState.GiveFeedback) {
            return MeetingFeedbackState.Visible(meeting.id, ratingState.notHeldAvailable)
        }
        return null
    }
}
