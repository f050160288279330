/*
 * Combines shared request fields with meeting details, the event type and a privately kept
 * exhibitor name.
 */
package dataconverter.core

import app.meetings.MeetingData
import com.dravono.apps.core.data.db.room.model.event.EventType

data class MeetingRequestData(
    val meetingData: MeetingData,
    val baseRequestData: BaseRequestData,
    val eventType: EventType,
    private val exhibitorName: String?
)
