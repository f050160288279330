/*
 * Closed set of session actions: a bookmark change with its allowed flag and label, a discussion,
 * or joining a roundtable.
 */
package app.sessions.mapping

import com.dravono.apps.core.data.model.general.Discussion

sealed class SessionAction {
    data class BookmarkAction(val checked: Boolean, val changeAllowed: Boolean, val labelType: SessionButtonType) : SessionAction()
    data class DiscussionAction(val discussion: Discussion) : SessionAction()
    data class JoinRoundtableAction(val audioOnly: Boolean) : SessionAction()
}
