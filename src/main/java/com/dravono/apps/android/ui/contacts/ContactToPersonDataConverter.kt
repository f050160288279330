/*
 * Turns a database Contact into a PersonProfile for the contact list. USER rows become a
 * UserContact keyed by userId and CONTACT rows become a ConnectionContact keyed by contactId. Both
 * carry the same profile data and a ConnectionIndicator built from the contact's status.
 */
package com.dravono.apps.android.ui.contacts

import app.database.Contact
import app.database.ContactType
import javax.inject.Inject
import app.contact.list.ConnectionContact
import app.contact.list.PersonProfile
import app.contact.list.UserContact
import app.contacts.ConnectionIndicator
import app.contacts.SimplePersonData

class ContactToPersonDataConverter @Inject constructor() {

    private fun Contact.toProfile() =
        SimplePersonData(firstName, lastName, position, company, image)

    /**
     * The when has no else branch, so a new ContactType value will not compile until it gets a
     * branch here.
     */
    fun convert(contact: Contact): PersonProfile =
        when (contact.type) {
            ContactType.USER -> UserContact(
                userId = contact.id,
                data = contact.toProfile(),
                status = ConnectionIndicator.fromStatus(contact.status),
            )
            ContactType.CONTACT -> ConnectionContact(
                contactId = contact.id,
                data = contact.toProfile(),
                status = ConnectionIndicator.fromStatus(contact.status),
            )
        }
}
