package sorting

import app.contact.list.ContactItem

/** Contacts by company, one section per company; contacts without a company go last under "#". */
class CompanySorter : BaseSorter<String>() {
    override fun sortKey(contact: ContactItem): String? =
        contact.personProfile.data.company?.takeIf { it.isNotBlank() }?.trim()?.lowercase()

    override fun sectionTitle(contact: ContactItem): String =
        contact.personProfile.data.company?.takeIf { it.isNotBlank() }?.trim() ?: "#"

    override fun sectionShortTitle(title: String): String = initialOf(title)
}
