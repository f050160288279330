/*
 * Converted exhibitor-meeting-unassigned activity; unlike the assigned variant it keeps the
 * requester's raw BasicEventPersonInfo fragment and a meeting URL, while its triggering
 * participant may be null.
 */
package app.notifications

import app.event2.ExhibitorData
import app.meetings.MeetingData
import app.meetings.Participant
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.core.data.db.room.model.event.EventType

data class ExhibitorMeetingUnassignedActivityData(
	override val baseFields: BaseActivityFields,
	override val meetingData: MeetingData,
	val kind: ExhibitorMeetingUnassignedKind,
	val exhibitorData: ExhibitorData,
	val requesterEventPersonInfo: BasicEventPersonInfo,
	val participantWhoTriggeredAction: Participant?,
	val meetingUrl: String,
	val eventType: EventType
) : MeetingRelatedActivityData()
