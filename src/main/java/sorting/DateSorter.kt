package sorting

import app.contact.list.ContactItem
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Contacts by connection date, newest first, one section per month; undated contacts go last. */
class DateSorter : BaseSorter<Long>() {
    private val monthFormat = DateTimeFormatter.ofPattern("MMMM yyyy")

    override fun sortKey(contact: ContactItem): Long? = contact.connected?.toEpochSecond()?.unaryMinus()

    override fun sectionTitle(contact: ContactItem): String =
        contact.connected?.let { date: ZonedDateTime -> monthFormat.format(date) } ?: "#"

    override fun sectionShortTitle(title: String): String = title.take(3)
}
