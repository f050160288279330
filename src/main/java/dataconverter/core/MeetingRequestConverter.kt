/*
 * Assembles MeetingRequestData from a meeting request fragment. It draws on three collaborators:
 * the base request converter, the meeting converter and the event type mapper.
 */
package dataconverter.core

import app.event2.EventTypeMapper
import app.meetings.MeetingConverter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import javax.inject.Inject

class MeetingRequestConverter @Inject constructor(
    private val converter: MeetingConverter,
    private val baseDataConverter: BaseRequestDataConverter,
    private val eventTypeConverter: EventTypeMapper
) {
    fun convert(meetingRequest: MeetingRequest): MeetingRequestData =
        MeetingRequestData(
            baseRequestData = baseDataConverter.convert(meetingRequest.baseRequest),
            meetingData = converter.convert(meetingRequest.meeting.meeting),
            eventType = eventTypeConverter.toEventType(meetingRequest.meeting.meeting.event.type),
            exhibitorName = meetingRequest.meetingExhibitorData.exhibitor?.name
        )
}
