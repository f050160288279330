/*
 * Builds a one-line summary of the other participants in a meeting. It first drops the signed-in
 * user from the list, then picks a string by how many people remain: none, exactly one (shown by
 * name) or more than one.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meetings.Participant
import app.resources2.StringIds
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.UserAuthRepository
import javax.inject.Inject

class ParticipantsSummaryFormatter
@Inject
constructor(
    private val accessRepository: UserAuthRepository,
    private val resources: ResourceWrapper,
) {
    fun formatParticipantsSummary(participants: List<Participant>): String {
        // Drops only the signed-in user; bravano are always kept. With no self user, nobody is
        // dropped.
        val filteredParticipants = participants
            .filter { participant ->
                when (participant) {
                    is Participant.Exhibitor -> true
                    is Participant.User -> participant.personData.userId != accessRepository.getSafeSelfUser()?.userId
                }
            }

        // For example, [self, exhibitor A] leaves 1, which gives oneOtherParticipant filled in
        // with A's display name, while [self] or an empty list gives noOtherParticipants. Three or
        // more others give multipleOtherParticipants, which shows neither a count nor any names.
        return when (filteredParticipants.size) {
            0 -> resources.getString(StringIds.noOtherParticipants)
            1 -> resources.getStringFormatted(StringIds.oneOtherParticipant, filteredParticipants.first().displayName)
            else -> resources.getString(StringIds.multipleOtherParticipants)
        }
    }
}
