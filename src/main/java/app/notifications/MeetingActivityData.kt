/*
 * Meeting-related activity record that adds its kind, the participant who triggered it (nullable)
 * and the event type.
 */
package app.notifications

import app.meetings.MeetingData
import app.meetings.Participant
import com.dravono.apps.core.data.db.room.model.event.EventType

data class MeetingActivityData(
  override val baseFields: BaseActivityFields,
  override val meetingData: MeetingData,
  val kind: MeetingActivityKind,
  val participantWhoTriggeredAction: Participant?,
  val eventType: EventType
) : MeetingRelatedActivityData()
