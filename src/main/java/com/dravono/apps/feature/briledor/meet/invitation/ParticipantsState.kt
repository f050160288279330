/*
 * Models the participant list as either empty or a list of invitation rows.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal sealed class ParticipantsState {
    object EmptyParticipants : ParticipantsState()
    data class Participants(val items: List<InvitationRow>) : ParticipantsState()
}
