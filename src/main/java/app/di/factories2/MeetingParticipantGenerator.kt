package app.di.factories2

import app.meetings.Participant
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusMapper
import com.dravono.apps.feature.meetings.ExhibitorMeetingParticipant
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
        is Participant.UserParticipant -> {
            UserParticipant(
                personData = participant.personData,
                isOrganizer = participant.personData.personId == (organizer as? Participant.UserParticipant)?.personData?.personId,
                isCurrentUser = participant.personData.userId?.let { it == accessRepository.safeSelfUser?.userId } ?: false,
                status = statusGenerator.toParticipantStatus(participant.status),
            )
        }

        is Participant.ExhibitorParticipant -> {
            ExhibitorMeetingParticipant(
                exhibitorData = participant.exhibitorData,
                isOrganizer = participant.exhibitorData.id == (organizer as? Participant.ExhibitorParticipant)?.exhibitorData?.id,
                status = statusGenerator.toParticipantStatus(participant.status),
            )
        }
    }
}
