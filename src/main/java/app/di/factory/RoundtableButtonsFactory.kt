/*
 * Assembles the button set for a roundtable session from three helpers. The evaluator decides
 * whether a join action fills the main slot. In both branches the discussion and bookmark helpers
 * build the other actions, and the bookmark helper receives a permission computed here. Without a
 * join action, the first non-null of discussion and bookmark is promoted to the main slot.
 */
package app.di.factory

import app.di.sessions.ProgramRelatedButtonData
import app.di.sessions.RoundtableComponent as RoundtableInfo
import app.sessions.mapping.SessionButtons
import app.sessions.mapping.SessionAction
import com.dravono.apps.core.data.model.general.Discussion
import javax.inject.Inject
import video.StageType

class RoundtableButtonsFactory
    @Inject
    constructor(
        private val roundtableButtonEvaluator: RoundtableButtonEvaluator,
        private val discussionActionGenerator: DiscussionActionGenerator,
        private val bookmarkActionGenerator: BookmarkActionGenerator,
    ) {
        // Needs either the caller's override or the program's own flag, and available seats in
        // every case. For example, an override of true with no available seats still yields false.
        private fun canBookmark(
            forceAllowBookmarkChange: Boolean,
            program: ProgramRelatedButtonData,
        ): Boolean = (forceAllowBookmarkChange || program.canBookmark) && program.seatsInfo.isAvailable()

        fun buildButtons(
            forceAllowBookmarkChange: Boolean,
            discussion: Discussion?,
            program: ProgramRelatedButtonData,
            roundtableData: RoundtableInfo,
        ): SessionButtons {
            val shouldShow = roundtableButtonEvaluator.shouldShowButton(program, roundtableData)
            if (shouldShow) {
                // With the join action in the main slot, discussion and bookmark keep their own
                // slots, and either may be null.
                return SessionButtons(
                    mainAction =
                        SessionAction.JoinRoundtableAction(
                            audioOnly = roundtableData.callType == StageType.ROUNDTABLE_AUDIO,
                        ),
                    discussionAction = discussionActionGenerator.createDiscussionAction(discussion, program),
                    bookmarkAction =
                        bookmarkActionGenerator.createBookmarkAction(
                            roundtableData,
                            program,
                            canBookmark(forceAllowBookmarkChange, program),
                        ),
                )
            } else {
                // For example, with no discussion and a bookmark present, the bookmark becomes
                // mainAction and bookmarkAction stays null. With both null, all three slots are
                // empty.
                val bDiscussion = discussionActionGenerator.createDiscussionAction(discussion, program)
                val bBookmark =
                    bookmarkActionGenerator.createBookmarkAction(roundtableData, program, canBookmark(forceAllowBookmarkChange, program))
                // The first available action becomes primary and is not repeated in the other slots.
                return listOfNotNull(bDiscussion, bBookmark).firstOrNull().let { main ->
                    SessionButtons(
                        mainAction = main,
                        discussionAction = if (main == bDiscussion) null else bDiscussion,
                        bookmarkAction = if (main == bBookmark) null else bBookmark,
                    )
                }
            }
        }
    }
