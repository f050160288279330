/*
 * Maps each domain participant to a list row, choosing the user or exhibitor row type by subtype
 * and deriving the row's flags. The when has no else branch, so a new Participant subtype needs
 * its own branch here.
 */
package app.di.factories2

import app.meetings.Participant
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusMapper
import com.dravono.apps.feature.meetings.ExhibitorParticipant
import com.dravono.apps.feature.meetings.MeetingItem
import com.dravono.apps.feature.meetings.UserParticipant
import javax.inject.Inject

class MeetingParticipantGenerator @Inject constructor(
    private val statusGenerator: ParticipantStatusMapper,
    private val accessRepository: UserAuthRepository
) {

    fun generate(
        organizer: Participant?,
        participant: Participant,
    ): MeetingItem = when (participant) {
        is Participant.User -> {
            // The organizer check compares person ids only when the organizer is also a User; an
            // exhibitor or null organizer makes the compared value null. The current-user check is
            // false when the participant has no userId or the repository returns no self user. The
            // repository is queried for each user row that has a userId.
            UserParticipant(
                personData = participant.personData,
                isOrganizer = participant.personData.personId == (organizer as? Participant.User)?.personData?.personId,
                isCurrentUser = participant.personData.userId?.let { it == accessRepository.getSafeSelfUser()?.userId } ?: false,
                status = statusGenerator.toParticipantStatus(participant.status),
            )
        }

        is Participant.Exhibitor -> {
            // Exhibitor rows carry no current-user flag. Organizer matching uses the exhibitor id,
            // and only when the organizer is also an Exhibitor.
            ExhibitorParticipant(
                exhibitorData = participant.exhibitorData,
                isOrganizer = participant.exhibitorData.id == (organizer as? Participant.Exhibitor)?.exhibitorData?.id,
                status = statusGenerator.toParticipantStatus(participant.status),
            )
        }
    }
}
