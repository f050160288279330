/*
 * Combines both resolvers into one non-null state: a future-meeting prompt wins, a past-meeting
 * prompt is the fallback, and Hidden is returned when neither applies.
 */
package com.dravono.apps.feature.people.person.meeting

import app.meetings.MeetingData
import com.dravono.apps.feature.people.person.MeetingFeedbackState
import com.dravono.apps.feature.people.person.MeetingSchedule
import javax.inject.Inject

class RatePromptResolver @Inject constructor(
    private val futureMeetingsRatePromptResolver: FutureMeetingsRatePromptResolver,
    private val pastMeetingsRatePromptResolver: PastMeetingsRatePromptResolver,
) {
    fun resolve(pastMeetings: List<MeetingData>, userMeetingData: MeetingSchedule): MeetingFeedbackState {
        // The past resolver runs only when the future resolver returns null.
        return futureMeetingsRatePromptResolver.resolve(userMeetingData)
            ?: (pastMeetingsRatePromptResolver.resolve(pastMeetings) ?: MeetingFeedbackState.Hidden)
    }
}
