/*
 * Decides which session actions appear and in which slot. createSessionButtons gets a bookmark
 * action from BookmarkActionFactory and wraps the discussion, if any, in a discussion action. It
 * then picks one of the two as the main action by comparing the program's start date with the
 * current date from TimeProvider, and clears whichever slot would repeat the main action.
 */
package app.bookmark

import app.di.sessions.ProgramRelatedButtonData
import app.sessions.mapping.SessionButtons
import app.sessions.mapping.SessionAction
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.data.model.general.Discussion
import javax.inject.Inject

class UniversalSessionButtonResolver @Inject constructor(
    private val dateProvider: TimeProvider,
    private val universalBookmarkActionGenerator: BookmarkActionFactory,
) {

    fun createSessionButtons(
        forceAllowBookmarkChange: Boolean,
        discussion: Discussion?,
        program: ProgramRelatedButtonData,
    ): SessionButtons {
        // forceAllowBookmarkChange overrides canBookmark but not seat availability.
        val canBookmarkAndEnoughSeats =
            (forceAllowBookmarkChange || program.canBookmark) && program.seatsInfo.isAvailable()

        // The factory receives the combined flag, so it is given false whenever seats are
        // unavailable, even if forceAllowBookmarkChange is true.
        val bookmarkAction = universalBookmarkActionGenerator.createBookmarkAction(
            program,
            canBookmarkAndEnoughSeats,
        )
        var discussionAction = discussion?.let { SessionAction.DiscussionAction(it) }

        // The bookmark action leads unless the program starts today or cannot be bookmarked
        val mainAction = if (program.startDateTime.toLocalDate() != dateProvider.currentDateTime().toLocalDate()
            && canBookmarkAndEnoughSeats) {
            // Example: the program starts tomorrow, canBookmark is false, forceAllowBookmarkChange
            // is true and seats are available. The flag is then true, so the bookmark action
            // becomes main and its own slot is emptied below.
            listOf(bookmarkAction, discussionAction)
        } else {
            listOf(discussionAction, bookmarkAction)
        }.firstOrNull()

        // Keeps the discussion action from showing in both the main and center slots.
        if (mainAction == discussionAction) {
            discussionAction = null
        }

        // Equality with mainAction decides the slots: the action chosen as main is left out of its
        // own slot, and the other action keeps its slot.
        return SessionButtons(
            mainAction = mainAction,
            discussionAction = discussionAction,
            bookmarkAction = if (mainAction == bookmarkAction) null else bookmarkAction,
        )
    }
}
