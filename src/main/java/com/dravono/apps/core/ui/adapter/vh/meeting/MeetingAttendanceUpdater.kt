/*
 * Wraps a participant's check-in and check-out as flows that first emit the meeting with its
 * action section set to ActionStateThird, then call the repository. On any failure, the unchanged
 * meeting is emitted again and the error is rethrown.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import androidx.compose.runtime.internal.StabilityInferred
import app.platform.ConnectivityMonitor
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingViewStateCreator
import com.dravono.apps.core.ui.model.meetings.MeetingActionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.net.UnknownHostException
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MeetingAttendanceUpdater @Inject constructor(
    private val meetingRepository: MeetingRepository,
    private val stateManager: ConnectivityMonitor,
    private val scheduleMeetingCreator: MeetingViewStateCreator
) {
    fun checkIn(
        participantId: String,
        meeting: ScheduleBookedMeeting
    ): Flow<ScheduleBookedMeeting> = if (stateManager.isConnected()) {
        flow {
            emit(
                meeting.copy(
                    myParticipantStatusActionSection = MeetingActionState.ActionStateThird
                )
            )
            val meetingData = meetingRepository.updateParticipationStatus(participantId, going = true)
            // Check-in ends with a view state rebuilt from the repository response under the same
            // eventId.
            emit(scheduleMeetingCreator.create(meeting.eventId, meetingData))
        }.catch {
            // Collectors receive the original meeting last and still see the failure.
            emit(meeting)
            throw it
        }
    } else {
        // Offline, collection fails at once with UnknownHostException and emits nothing.
        flow { throw UnknownHostException() }
    }

    fun checkOut(
        participantId: String,
        meeting: ScheduleBookedMeeting
    ): Flow<ScheduleBookedMeeting> = if (stateManager.isConnected()) {
        flow {
            emit(
                meeting.copy(
                    myParticipantStatusActionSection = MeetingActionState.ActionStateThird
                )
            )
            meetingRepository.updateParticipationStatus(participantId, going = false)
        }.catch {
            emit(meeting)
            throw it
        }
    } else {
        flow { throw UnknownHostException() }
    }
}
