package app.chat.model

import app.chat.model.Header as RecyclerHeader

/**
 * Chat list element carrying only a text label, exposed as RecyclerHeader.
 */
data class Header(
    override val text: String
) : ChatElement(), RecyclerHeader
