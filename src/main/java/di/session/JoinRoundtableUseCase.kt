/*
 * Calls the repository's roundtable join for one meeting id and reshapes the answer. The meeting
 * data passes through unchanged. The returned room's session id, token and api key go into a
 * VonageVideoConfig, and the meeting's roundtable settings choose the stage type.
 */
package di.session

import app.meetings.MeetingData
import app.util.SchedulerProvider
import com.dravono.apps.core.data.MeetingRepository
import io.reactivex.rxjava3.core.Single
import video.StageType
import video.VonageVideoConfig

/**
 * Joins the roundtable room of a meeting: the refreshed meeting plus the video config for its room.
 */
class JoinRoundtableUseCase(
    private val schedulerProvider: SchedulerProvider,
    private val meetingRepository: MeetingRepository,
) {

    data class JoinedRoundtable(val meetingData: MeetingData, val videoConfig: VonageVideoConfig)

    /**
     * subscribeOn makes the subscription to the repository's Single happen on the io scheduler,
     * and observeOn delivers the result or error on the main scheduler.
     */
    fun execute(meetingId: String): Single<JoinedRoundtable> =
        meetingRepository.joinMeetingRoundtable(meetingId)
            .map { joined ->
                val roundtable = joined.meetingData.roundtable
                /**
                 * With no roundtable, each lookup falls back: ROUNDTABLE, no background and not
                 * moderated. audioOnly null or false also gives ROUNDTABLE; only true picks
                 * ROUNDTABLE_AUDIO.
                 */
                JoinedRoundtable(
                    meetingData = joined.meetingData,
                    videoConfig = VonageVideoConfig(
                        callRoomId = meetingId,
                        sessionId = joined.vonageRoundtableRoom.sessionId,
                        vonageToken = joined.vonageRoundtableRoom.token,
                        apiKey = joined.vonageRoundtableRoom.apiKey,
                        type = if (roundtable?.audioOnly == true) StageType.ROUNDTABLE_AUDIO else StageType.ROUNDTABLE,
                        title = null,
                        backgroundImageUrl = roundtable?.backgroundImageUrl,
                        isModeratedStage = roundtable?.moderatedStage == true,
                    ),
                )
            }
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
}
