/*
 * Models a meeting participant as either an exhibitor or a user, each with a status, an id and a
 * display name.
 */
package app.meetings

import app.event2.ExhibitorData
import app.event2.PersonData

sealed class Participant {

    abstract val status: ParticipantStatus
    abstract val id: String
    abstract val displayName: String

    data class Exhibitor(
            val exhibitorData: ExhibitorData,
            override val status: ParticipantStatus,
            override val id: String
    ) : Participant() {
        override val displayName: String = exhibitorData.name
    }

    data class User(
            val personData: PersonData,
            override val status: ParticipantStatus,
            override val id: String
    ) : Participant() {
        /**
         * Computed once at construction by joining first and last name with a single space.
         */
        override val displayName: String = "${personData.firstName} ${personData.lastName}"
    }
}
