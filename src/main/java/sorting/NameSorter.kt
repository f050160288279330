package sorting

import app.contact.list.ContactItem

/** Contacts by first name, in sections of the first name's initial. */
class NameSorter : BaseSorter<String>() {
    override fun sortKey(contact: ContactItem): String = contact.personProfile.data.fullName.lowercase()

    override fun sectionTitle(contact: ContactItem): String = initialOf(contact.personProfile.data.firstName)
}
