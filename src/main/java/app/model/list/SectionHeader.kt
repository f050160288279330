/*
 * Represents a sticky header that splits the program list into sections. It is keyed by its id and
 * shows its title with the first character in title case.
 */
package app.model.list

import com.dravono.apps.core.ui.base.recycler.header.Header

class SectionHeader(private val id: String, private val title: String) : ProgramListItem(), Header {

    override val key: String get() = id
    override val isSticky: Boolean get() = true
    /**
     * Only the first character changes, so "morning talks" is shown as "Morning talks".
     */
    override val text: String get() = title.replaceFirstChar { it.titlecase() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionHeader) return false
        if (id != other.id) return false
        if (title != other.title) return false
        return true
    }

    override fun toString(): String {
        return "Header(id=$id, title=$title)"
    }

    /**
     * Uses the same two fields as equals, so equal headers hash alike.
     */
    override fun hashCode(): Int {
        return 31 * id.hashCode() + title.hashCode()
    }

}
