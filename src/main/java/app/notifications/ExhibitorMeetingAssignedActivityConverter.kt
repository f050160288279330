/*
 * Builds ExhibitorMeetingAssignedActivityData from the API fragment by handing each part to its
 * own converter: base fields, meeting, kind, triggering participant, exhibitor and event type. The
 * meeting's event supplies the event id and type that the participant, exhibitor and event-type
 * conversions use.
 */
package app.notifications

import app.event2.BasicExhibitorConverter
import app.event2.EventTypeMapper
import app.meetings.MeetingConverter
import app.meetings.MeetingParticipantMapper
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity
import javax.inject.Inject

class ExhibitorMeetingAssignedActivityConverter @Inject constructor(
	private val baseFieldsConverter: BaseFieldsConverter,
	private val meetingDetailsConverter: MeetingConverter,
	private val kindConverter: ExhibitorMeetingAssignedKindConverter,
	private val participantConverter: MeetingParticipantMapper,
	private val exhibitorDataConverter: BasicExhibitorConverter,
	private val eventTypeConverter:EventTypeMapper
) {
	
	fun convert(activity: ExhibitorMeetingAssignedActivity): ExhibitorMeetingAssignedActivityData? {
		// The kind converter returns null only for UNKNOWN__, and the whole activity is then
		// discarded by returning null before anything else is converted.
		val kind = kindConverter.convert(activity.meetingAssignedKind) ?: return null
		return ExhibitorMeetingAssignedActivityData(
			baseFields = baseFieldsConverter.convert(activity.activityBaseFields),
			meetingData = meetingDetailsConverter.convert(activity.meeting.meeting),
			kind = kind,
			participantWhoTriggeredAction = activity.triggeredByParticipant?.let {
				// Only built when the server names a triggering participant; otherwise the field
				// stays null.
				participantConverter.toParticipant(it.meetingParticipant, activity.meeting.meeting.event.id)
			},
			exhibitorData = exhibitorDataConverter.convertWithoutEvent(
				info = activity.exhibitor.basicExhibitorInfo,
				eventId = activity.meeting.meeting.event.id
			),
			eventType = eventTypeConverter.toEventType(activity.meeting.meeting.event.type)
		)
	}
}
