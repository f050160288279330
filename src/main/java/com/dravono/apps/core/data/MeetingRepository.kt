/*
 * Wraps the meeting API calls and turns their responses into MeetingData with MeetingConverter.
 * Queries return an RxJava Single or Observable from CoreApiRepository. Mutations are suspend
 * functions that run on the IO dispatcher. Only the participation status update publishes the
 * changed meeting ID through MeetingChangeNotifier, and getMeetingChanges exposes those IDs to
 * observers.
 */
package com.dravono.apps.core.data

import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.core.MeetingRepository as CoreMeetingApiClient
import com.dravono.apps.core.di.IoDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.meetings.MeetingAndRoundtableData
import app.meetings.MeetingConverter
import app.meetings.MeetingData
import app.meetings.MyMeetingsData
import app.meetings.MyMeetingsMapper
import videocall.VonageRoundtableRoom as RoundtableRoom

class MeetingRepository @Inject constructor(
    private val coreApolloClient: CoreApiRepository,
    private val coreMeetingApiClient: CoreMeetingApiClient,
    private val converter: MeetingConverter,
    private val myMeetingConverter: MyMeetingsMapper,
    private val meetingChangeStorage: MeetingChangeNotifier,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    fun getMeetingDetails(meetingId: String): Single<MeetingData> = coreApolloClient
        .getMeetingDetails(meetingId = meetingId)
        .map { converter.convert(it.response.meeting) }

    /**
     * Each emission of the query is mapped to MyMeetingsData.
     */
    fun getMyMeetings(eventId: String): Observable<MyMeetingsData> = coreApolloClient
        .getMyMeetings(eventId = eventId)
        .map { queryData -> myMeetingConverter.toMyMeetingsData(queryData) }

    /**
     * The Single fails with IllegalArgumentException if the room data is not the Vonage roundtable
     * variant or the meeting entity is missing. Otherwise it pairs the meeting with the room's
     * key, session and token.
     */
    fun joinMeetingRoundtable(meetingId: String): Single<MeetingAndRoundtableData> = coreApolloClient
        .joinRoundtable(meetingId)
        .map {
            val data = requireNotNull(it.response.roomData?.onCore_VonageRoundtableRoomData)
            val meetingData = converter.convert(
                requireNotNull(it.response.entity?.meeting)
            )

            MeetingAndRoundtableData(
                meetingData = meetingData,
                vonageRoundtableRoom = RoundtableRoom(
                    apiKey = data.apiKey,
                    sessionId = data.sessionId,
                    token = data.token
                )
            )
        }

    /**
     * A response without a meeting makes requireNotNull throw IllegalArgumentException to the
     * caller.
     */
    suspend fun markMeetingAsNotHeld(meetingId: String): MeetingData = withContext(ioDispatcher) {
        val result = coreMeetingApiClient.markMeetingAsNotHeld(
            meetingId = meetingId
        )
        converter.convert(requireNotNull(result.result.meeting).meeting)
    }

    /**
     * Collectors get only IDs published after they start collecting, since the notifier keeps no
     * replay.
     */
    fun getMeetingChanges(): Flow<String> = meetingChangeStorage.observeMeetingIds()

    suspend fun sendMeetingFeedback(
        meetingId: String,
        rating: Float
    ): MeetingData = withContext(ioDispatcher) {
        // Unlike the participation update, feedback does not notify meeting observers.
        val result = coreMeetingApiClient.sendMeetingFeedback(
            meetingId = meetingId,
            rating = rating
        )
        val meetingData = converter.convert(requireNotNull(result.result).meeting.meeting)
        return@withContext meetingData
    }

    suspend fun updateParticipationStatus(
        participantId: String,
        going: Boolean
    ): MeetingData = withContext(ioDispatcher) {
        val participant = coreMeetingApiClient.updateParticipationStatus(
            participantId = participantId,
            going = going
        )
        val meeting = converter.convert(participant.meeting.meeting.meeting)
        // The ID comes from the converted meeting and is emitted only after the call succeeds, so
        // observers hear only of completed updates.
        meetingChangeStorage.emitMeetingId(meeting.id)
        return@withContext meeting
    }
}
