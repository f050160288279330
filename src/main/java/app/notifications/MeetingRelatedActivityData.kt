/*
 * Sealed base for activity kinds that carry converted meeting data.
 */
package app.notifications

import app.meetings.MeetingData

sealed class MeetingRelatedActivityData : ActivityData() {
    abstract val meetingData: MeetingData
}
