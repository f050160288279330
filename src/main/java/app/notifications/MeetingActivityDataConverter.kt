/*
 * Builds MeetingActivityData from a MeetingActivity fragment by combining base fields, converted
 * meeting details, the mapped activity kind, the optional triggering participant and the event
 * type.
 */
package app.notifications

import app.event2.EventTypeMapper
import app.meetings.MeetingConverter
import app.meetings.MeetingParticipantMapper
import com.dravono.apps.android.coreapi.fragment.MeetingActivity
import javax.inject.Inject

class MeetingActivityDataConverter @Inject constructor(
    private val baseFieldsConverter: BaseFieldsConverter,
    private val meetingDetailsConverter: MeetingConverter,
    private val kindConverter: MeetingActivityKindConverter,
    private val participantConverter: MeetingParticipantMapper,
    private val eventTypeConverter: EventTypeMapper,
) {

    fun convert(meetingActivity: MeetingActivity): MeetingActivityData? {
        // An unmapped kind such as UNKNOWN__ makes the whole result null, so
        // ActivityDataConverter.convert also returns null for this activity.
        val kind = kindConverter.convert(meetingActivity.meetingActivityKind)
            ?: return null // Throw an error about the kind mismatch ?
        return MeetingActivityData(
            baseFields = baseFieldsConverter.convert(meetingActivity.activityBaseFields),
            meetingData = meetingDetailsConverter.convert(meetingActivity.meeting.meeting),
            kind = kind,
            participantWhoTriggeredAction = meetingActivity.triggeredByParticipant?.let {
                // The participant is resolved against the meeting's own event id, taken from the
                // nested meeting fragment rather than from the participant.
                participantConverter.toParticipant(it.meetingParticipant, meetingActivity.meeting.meeting.event.id)
            },
            eventType = eventTypeConverter.toEventType(meetingActivity.meeting.meeting.event.type)
        )
    }
}
