/*
 * Exposes a stream of MeetingSchedule for another user at an event. When isNotAttending rules the
 * request out, the stream emits a single NoSchedule. Otherwise it loads the event timezone once.
 * It then maps each update of the repository's meetings through UserMeetingDataConverter.
 */
package com.dravono.apps.feature.people.person.meeting

import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.EventCache
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader
import com.dravono.apps.feature.people.person.MeetingSchedule
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class UserMeetingDataProvider @Inject constructor(
    private val userRepository: ContactRepository,
    private val sessionManager: SessionManager,
    private val eventsMemoryCache: EventCache,
    private val userMeetingDataConverter: UserMeetingDataConverter,
    private val getCurrentTimezoneSettingUseCase: EventTimezoneLoader
) {

    // True unless another logged-in user's meetings are requested for an event the current user attends
    private fun isNotAttending(userId: String?, eventId: String?): Boolean {
        // Null ids, the self id or a logged-out session return true before the event cache is
        // consulted; after that, a missing cached event also counts as not attending, since null
        // is not true.
        return if (userId == null || eventId == null || userId == userRepository.getSelfId() || !sessionManager.isLoggedIn()) {
            true
        } else eventsMemoryCache.getCachedEvent(eventId)?.isAttending != true
    }

    fun observeUserMeetingData(userId: String?, eventId: String?, eventPersonId: String): Flow<MeetingSchedule> {
        return if (isNotAttending(userId, eventId)) {
            flowOf(MeetingSchedule.NoSchedule)
        } else {
            // The requireNotNull calls cannot fail here, because isNotAttending already returned
            // true for null ids; flatMapLatest would drop an older meetings flow on a new
            // timezone, though this upstream emits only once.
            flow { emit(getCurrentTimezoneSettingUseCase.loadEventTimezone(requireNotNull(eventId))) }
                .flatMapLatest { timezoneSetting ->
                    userRepository.getMeetingsWithUser(requireNotNull(userId), requireNotNull(eventId), eventPersonId)
                        .map { userMeetingData ->
                            userMeetingDataConverter.create(eventId, eventPersonId, userMeetingData, timezoneSetting)
                        }
                }
        }
    }
}
