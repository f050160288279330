/*
 * The closed set of states ParticipantsDisplayMapper returns: several participants with photos and
 * names, one user, one exhibitor, or nobody, so a when over it needs no else branch.
 */
package com.dravono.apps.core.ui.model.meetings

import app.event2.ExhibitorData
import app.event2.PersonData

sealed class ParticipantsDisplayState {
    data class MultipleParticipants(val photoUrls: List<String>, val names: ParticipantNames) : ParticipantsDisplayState()
    data class SingleUser(val personData: PersonData) : ParticipantsDisplayState()
    data class SingleExhibitor(val exhibitorData: ExhibitorData) : ParticipantsDisplayState()
    object NoParticipants : ParticipantsDisplayState()
}
