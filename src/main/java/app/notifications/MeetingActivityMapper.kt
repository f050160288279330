/*
 * Turns an unassigned exhibitor-meeting activity from the API into app data. The kind is converted
 * first, and a null kind drops the whole activity. Base fields, meeting, optional triggering
 * participant, exhibitor and event type are then converted by injected converters, with the
 * meeting's event id passed to the participant and exhibitor conversions.
 */
package app.notifications

import app.event2.BasicExhibitorConverter
import app.event2.EventTypeMapper
import app.meetings.MeetingConverter
import app.meetings.MeetingParticipantMapper
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity
import javax.inject.Inject

class MeetingActivityMapper @Inject constructor(
    private val baseFieldsConverter: BaseFieldsConverter,
    private val meetingDetailsConverter: MeetingConverter,
    private val kindConverter: ExhibitorMeetingUnassignedKindConverter,
    private val participantConverter: MeetingParticipantMapper,
    private val exhibitorDataConverter: BasicExhibitorConverter,
    private val eventTypeConverter: EventTypeMapper
) {
    fun convert(activity: ExhibitorMeetingUnassignedActivity): ExhibitorMeetingUnassignedActivityData? {
        // Checked before any other conversion, so unsupported kinds return null without converting
        // anything else.
        val kind = kindConverter.convert(activity.meetingUnassignedKind) ?: return null
        val baseFields = baseFieldsConverter.convert(activity.activityBaseFields)

        val meeting = meetingDetailsConverter.convert(activity.meeting.meeting)
        // Stays null when the activity names no triggering participant.
        val triggeredByParticipant =
            activity.triggeredByParticipant?.let { triggeredByParticipant ->
                participantConverter.toParticipant(
                    triggeredByParticipant.meetingParticipant,
                    activity.meeting.meeting.event.id
                )
            }
        val exhibitor =
            exhibitorDataConverter.convertWithoutEvent(
                activity.exhibitor.basicExhibitorInfo,
                activity.meeting.meeting.event.id
            )
        // Requester info is passed on as the API's own type, without conversion.
        val requester = activity.requesterEventPerson.basicEventPersonInfo
        val meetingUrl = activity.meetingUrl

        // Arguments are positional, so their order must match the data class constructor.
        return ExhibitorMeetingUnassignedActivityData(
            baseFields,
            meeting,
            kind,
            exhibitor,
            requester,
            triggeredByParticipant,
            meetingUrl,
            eventTypeConverter.toEventType(activity.meeting.meeting.event.type)
        )
    }
}
