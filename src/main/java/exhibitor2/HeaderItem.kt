/*
 * Section header list item keyed by its text, so equal titles share a key.
 */
package exhibitor2

import com.dravono.apps.core.ui.base.recycler.header.Header

data class HeaderItem(
    override val text: String
) : ListItem(), Header {
    override val key: String = text

    override fun toString(): String = "Header(text=$text)"
}
