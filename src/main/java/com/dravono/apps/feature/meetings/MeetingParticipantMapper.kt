/*
 * Converts one event person record into the contacts-layer entity used for a meeting participant,
 * copying identity and profile fields and deriving the connection indicator from the record's
 * status.
 */
package com.dravono.apps.feature.meetings

import app.util.ScopeId
import app.event2.PersonData
import app.contacts.ConnectionIndicator
import app.contacts.PersonEntity
import app.contacts.SimplePersonData

internal class MeetingParticipantMapper {
    /**
     * The record's personId becomes eventPersonId, its eventId is wrapped as the ScopeId.Event2
     * context, and imageUrl fills the image field; no field is checked or defaulted here.
     */
    fun toParticipant(personData: PersonData): PersonEntity.EventPersonEntity =
            PersonEntity.EventPersonEntity(
                    eventPersonId = personData.personId,
                    userId = personData.userId,
                    personContext = ScopeId.Event2(personData.eventId),
                    data = SimplePersonData(
                            firstName = personData.firstName,
                            lastName = personData.lastName,
                            position = personData.position,
                            company = personData.company,
                            image = personData.imageUrl
                    ),
                    status = ConnectionIndicator.fromStatus(personData.status)
            )
}
