package app.sessions.mapping

/**
 * The session buttons of the details summary: the main button, the discussion button and the
 * bookmark button. Any slot may be null (no button), and an action shown as main is not repeated
 * in the other two slots.
 */
data class SessionButtons(
    val mainAction: SessionAction?,
    val discussionAction: SessionAction.DiscussionAction?,
    val bookmarkAction: SessionAction.BookmarkAction?,
)
