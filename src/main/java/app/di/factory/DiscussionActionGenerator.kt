/*
 * Offers the discussion entry for a session only when a discussion exists and the user has either
 * bookmarked the program or is one of its speakers; otherwise it returns null.
 */
package app.di.factory

import app.di.sessions.ProgramRelatedButtonData
import app.sessions.mapping.SessionAction
import com.dravono.apps.core.data.model.general.Discussion
import javax.inject.Inject

class DiscussionActionGenerator
    @Inject
    constructor() {
        fun createDiscussionAction(
            discussion: Discussion?,
            program: ProgramRelatedButtonData,
        ): SessionAction.DiscussionAction? =
            if (discussion != null && (program.bookmarked || program.userIsSpeaker)) {
                SessionAction.DiscussionAction(discussion)
            } else {
                null
            }
    }
