package com.dravono.apps.android.ui.contacts

import app.database.Contact2
import app.database.ContactType
import javax.inject.Inject
import app.contact.list.ConnectionContact2
import app.contact.list.PersonProfile
import app.contact.list.UserContact
import app.contacts.ConnectionIndicator
import app.contacts.SimplePersonData

class ContactToPersonDataConverter @Inject constructor() {

    /**
     * Copies the name, company, position and image into SimplePersonData.
     */
    private fun Contact2.toProfile() =
        SimplePersonData(firstName, lastName, company, position, image)

    /**
     * USER and CONTACT map to UserContact and ConnectionContact2 from the same id, profile fields
     * and status. Only the resulting type differs.
     */
    fun convert(contact: Contact2): PersonProfile =
        when (contact.type) {
            ContactType.USER -> UserContact(
                id = contact.contactId,
                profile = contact.toProfile(),
                connectionIndicator = ConnectionIndicator.fromStatus(contact.status),
            )
            ContactType.CONTACT -> ConnectionContact2(
                id = contact.contactId,
                profile = contact.toProfile(),
                connectionIndicator = ConnectionIndicator.fromStatus(contact.status),
            )
        }
}
