/*
 * Builds the bookmark toggle for a roundtable session, or no toggle at all. The caller supplies
 * the seat-aware permission, the injected mapper turns the program's seat info into a label type,
 * and the program's bookmarked flag becomes the toggle state.
 */
package app.di.factory

import app.di.sessions.ProgramRelatedButtonData
import app.di.sessions.RoundtableComponent as RoundtableInfo
import app.sessions.mapping.SeatsInfoMapper
import app.sessions.mapping.SessionAction
import com.dravono.apps.core.common.hasEnded
import javax.inject.Inject

class BookmarkActionGenerator
    @Inject
    constructor(
        private val seatsToBookmarkTypeConverter: SeatsInfoMapper,
    ) {
        fun createBookmarkAction(
            roundtableData: RoundtableInfo,
            program: ProgramRelatedButtonData,
            canBookmarkAndEnoughSeats: Boolean,
        ): SessionAction.BookmarkAction? {
            // When hasEnded reports true for the program end time, no action is produced, whatever
            // the other flags say.
            val endedAlready = hasEnded(program.endDateTime)

            // An action is returned only for moderators, when bookmarking is allowed with enough
            // seats, and before the program's end time; otherwise null.
            return if (roundtableData.canModerate &&
                canBookmarkAndEnoughSeats &&
                !endedAlready
            ) {
                // changeAllowed repeats canBookmarkAndEnoughSeats, which the condition above
                // already requires to be true, so every action built here has it set to true.
                SessionAction.BookmarkAction(
                    checked = program.bookmarked,
                    changeAllowed = canBookmarkAndEnoughSeats,
                    labelType = seatsToBookmarkTypeConverter.map(program.seatsInfo),
                )
            } else {
                null
            }
        }
    }
