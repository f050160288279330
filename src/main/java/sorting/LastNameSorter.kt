package sorting

import app.contact.list.ContactItem

/** Contacts by last name, in sections of the last name's initial. */
class LastNameSorter : BaseSorter<String>() {
    override fun sortKey(contact: ContactItem): String =
        with(contact.personProfile.data) { "$lastName $firstName".lowercase() }

    override fun sectionTitle(contact: ContactItem): String = initialOf(contact.personProfile.data.lastName)
}
