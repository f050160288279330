package sorting

import app.contact.list.ContactItem
import app.contact.list.Header
import app.contact.list.ListItem
import app.contact.list.TagsItem

/**
 * Orders the contacts list by one key and splits it into sections: the tags row first (when there
 * are tags), then one [Header] per distinct section label, each followed by its contacts.
 * Each contact keeps its section's short label in [ContactItem.note] (the fast-scroll label) and
 * its header's index in [ContactItem.position].
 */
abstract class BaseSorter<T : Comparable<T>> {

    /** The value the contacts are ordered by; null values go last. */
    protected abstract fun sortKey(contact: ContactItem): T?

    /** The section label of a contact. */
    protected abstract fun sectionTitle(contact: ContactItem): String

    /** The short label of a section, shown by the fast scroller. */
    protected open fun sectionShortTitle(title: String): String = title.take(1)

    fun group(tags: TagsItem, contacts: List<ContactItem>): List<ListItem> {
        val result = mutableListOf<ListItem>()
        if (tags.tags.isNotEmpty()) result += tags
        val sorted = contacts.sortedWith(compareBy(nullsLast()) { contact: ContactItem -> sortKey(contact) })
        var headerIndex = -1
        var currentTitle: String? = null
        for (contact in sorted) {
            val title = sectionTitle(contact)
            if (title != currentTitle) {
                currentTitle = title
                headerIndex = result.size
                result += Header(title, sectionShortTitle(title))
            }
            contact.note = sectionShortTitle(title)
            contact.position = headerIndex
            result += contact
        }
        return result
    }

    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    protected fun initialOf(text: String?): String =
        text?.trim()?.firstOrNull()?.uppercaseChar()?.let { if (it.isLetter()) it.toString() else "#" } ?: "#"
}
