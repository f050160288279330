/*
 * A named tag that sorts by name alone, ignoring letter case.
 */
package app.contact.list

data class ContactTag(
    val id: String,
    val name: String,
) : Comparable<ContactTag> {
    override fun compareTo(other: ContactTag) = name.compareTo(other.name, ignoreCase = true)
}
