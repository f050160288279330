/*
 * Decides whether a participant is the signed-in user by comparing the user id of a
 * Participant.User with the current user from UserAuthRepository.
 */
package app.di.factories2

import app.meetings.Participant
import com.dravono.apps.core.data.UserAuthRepository
import javax.inject.Inject

/**
 * Checks if participant is same as logged in user.
 */
class ParticipantIdentityChecker @Inject constructor(
    private val accessRepository: UserAuthRepository
) {
    /**
     * Null, other participant types, a missing id or no current user all give false. The
     * repository is queried only once an id exists.
     */
    fun isSelfParticipant(participant: Participant?): Boolean = when (participant) {
        is Participant.User -> {
            val participantId = participant.personData?.userId
            if (participantId != null) {
                val currentUser = accessRepository.getSafeSelfUser()
                currentUser?.userId == participantId
            } else false
        }
        else -> false
    }
}
