/*
 * A chat list element that also serves as a list header showing only text.
 */
package app.chat.model

import com.dravono.apps.core.ui.base.recycler.header.Header as RecyclerHeader

data class HeaderItem(
    override val text: String
) : ChatElement(), RecyclerHeader
