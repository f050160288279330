/*
 * Converted exhibitor-meeting-assigned activity; baseFields and meetingData override the
 * MeetingRelatedActivityData members, and participantWhoTriggeredAction is null when no triggering
 * participant was sent.
 */
package app.notifications

import app.event2.ExhibitorData
import app.meetings.MeetingData
import app.meetings.Participant
import com.dravono.apps.core.data.db.room.model.event.EventType

data class ExhibitorMeetingAssignedActivityData(
	override val baseFields: BaseActivityFields,
	override val meetingData: MeetingData,
	val kind: ExhibitorMeetingAssignedKind,
	val participantWhoTriggeredAction: Participant?,
	val exhibitorData: ExhibitorData,
	val eventType: EventType
) : MeetingRelatedActivityData()
