/*
 * Resolves selected person ids into SelectedPerson display items. It looks each id up first among
 * fetched invitable people and then among the initial participants. Ids found in neither are
 * dropped, and the output follows the iteration order of the id set.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import javax.inject.Inject
import meeting.invite.MeetingInvitablePerson

internal class SelectedPeopleSectionCreator
    @Inject
    constructor() {
        // If an id is in both sources, the fetched person wins, so its names and photo replace the
        // initial participant data.
        fun toSelectedPeople(
            participants: Set<String>,
            personIdToFetchedPersonMap: Map<String, MeetingInvitablePerson>,
            initPersonParticipants: List<Participant>,
        ) = participants.mapNotNull {
            val invitablePerson = personIdToFetchedPersonMap[it]
            // find returns the first initial participant with a matching id, and it scans the
            // whole list for every selected id.
            val participant = initPersonParticipants.find { initParticipant -> initParticipant.personId == it }
            when {
                invitablePerson != null ->
                    SelectedPerson(
                        id = it,
                        firstName = invitablePerson.person.firstName,
                        lastName = invitablePerson.person.lastName,
                        imageUrl = invitablePerson.person.photoUrl,
                    )
                else ->
                    participant?.let { theParticipant ->
                        SelectedPerson(
                            id = it,
                            firstName = theParticipant.firstName,
                            lastName = theParticipant.lastName,
                            imageUrl = theParticipant.imageUrl,
                        )
                    }
            }
        }
    }
