/*
 * Turns a join or leave request into a cold flow of meeting copies for the UI to render. It emits
 * a loading copy, and for join also a success copy, and on failure emits the unchanged meeting and
 * then rethrows. Connectivity is checked once when the method is called, not when the flow is
 * collected. Nothing runs until collection, and each collection repeats the repository call.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.ui.model.meetings.MeetingActionState
import app.platform.ConnectivityMonitor
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MeetingJoinObserver @Inject constructor(
    private val meetingRepository: MeetingRepository,
    private val stateManager: ConnectivityMonitor,
) {
    /**
     * Emits the ActionStateThird copy before the repository call and the ActionStateFirst copy
     * after it, so a collector sees two values on success.
     */
    fun observeJoinState(
        participantId: String,
        meeting: ParticipantBookedMeeting
    ): Flow<ParticipantBookedMeeting> {
        // Read at call time, so a flow built while offline still fails even if it is collected
        // after connectivity returns.
        return if (stateManager.isConnected()) {
            flow {
                // Loading state
                emit(
                    meeting.copy(
                        status = MyMeetingStatusSection(
                            actionSection = MeetingActionState.ActionStateThird
                        )
                    )
                )
                // If this throws, the success emit is skipped and catch emits the original meeting
                // before the error reaches the collector.
                meetingRepository.updateParticipationStatus(participantId, true)
                // Success state
                emit(
                    meeting.copy(
                        status = MyMeetingStatusSection(
                            actionSection = MeetingActionState.ActionStateFirst
                        )
                    )
                )
            }.catch { e ->
                // Return to previous state
                emit(meeting)
                // Re-throw the error
                throw e
            }
        } else {
            flow {
                // Nothing is emitted here; collectors get only the exception and must handle it.
                throw UnknownHostException()
            }
        }
    }

    /**
     * Unlike join, no value follows the repository call, so after success the last value the
     * collector holds is the loading copy.
     */
    fun observeLeaveState(
        participantId: String,
        meeting: ParticipantBookedMeeting
    ): Flow<ParticipantBookedMeeting> {
        return if (stateManager.isConnected()) {
            flow {
                // Loading state
                emit(
                    meeting.copy(
                        status = MyMeetingStatusSection(
                            actionSection = MeetingActionState.ActionStateThird
                        )
                    )
                )
                meetingRepository.updateParticipationStatus(participantId, false)

            }.catch { e ->
                // Return to previous state
                emit(meeting)
                // Re-throw the error
                throw e
            }
        } else {
            flow {
                throw UnknownHostException()
            }
        }
    }
}
