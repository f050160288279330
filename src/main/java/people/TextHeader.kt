package people

import com.dravono.apps.core.ui.base.recycler.header.Header

/**
 * A header entry whose id is its text, so headers with equal text share an id.
 */
data class TextHeader(
    override val text: String
) : PeopleListItem(), Header {
    override val id: String
        get() = text

    override fun toString(): String = "Header(text=$text)"
}
