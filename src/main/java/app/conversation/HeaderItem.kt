/*
 * List item that carries sticky header text; toString shows only that text.
 */
package app.conversation

import com.dravono.apps.core.ui.base.recycler.header.Header

data class HeaderItem(
    override val text: String
) : ListItem(), Header {
    override fun toString(): String = "Header(text=$text)"
}
