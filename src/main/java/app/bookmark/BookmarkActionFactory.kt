/*
 * Builds the optional bookmark button for a session. createBookmarkAction shows it only when the
 * program is already bookmarked or may be bookmarked, and the program is on demand or not yet
 * ended. The button's label comes from the injected seats mapper, except for on-demand programs,
 * which always get the plain Bookmark label.
 */
package app.bookmark

import app.di.sessions.ProgramRelatedButtonData
import app.sessions.mapping.SeatsInfoMapper
import app.sessions.mapping.SessionAction
import app.sessions.mapping.SessionButtonType
import com.dravono.apps.core.common.hasEnded
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import java.time.ZonedDateTime
import javax.inject.Inject

class BookmarkActionFactory @Inject constructor(private val seatsToBookmarkTypeConverter: SeatsInfoMapper) {

    /**
     * On-demand programs count as never ended, so their end time is not checked.
     */
    private fun isNotEnded(format: ProgramFormat, endDateTime: ZonedDateTime): Boolean {
        return if (format == ProgramFormat.ON_DEMAND) {
            true
        } else {
            !hasEnded(endDateTime)
        }
    }

    private fun getBookmarkType(
        format: ProgramFormat,
        seatsInfo: SeatsInfo,
    ): SessionButtonType {
        return if (format == ProgramFormat.ON_DEMAND) {
            SessionButtonType.Bookmark
        } else {
            seatsToBookmarkTypeConverter.map(seatsInfo)
        }
    }

    fun createBookmarkAction(
        program: ProgramRelatedButtonData,
        canBookmarkAndEnoughSeats: Boolean,
    ): SessionAction.BookmarkAction? {
        // Example: a bookmarked live session that has ended with canBookmarkAndEnoughSeats false
        // gives null; the same session while still running gives an action with checked true and
        // changeAllowed false.
        return if ((program.bookmarked || canBookmarkAndEnoughSeats) && isNotEnded(
                program.format,
                program.endDateTime,
            )
        ) {
            SessionAction.BookmarkAction(
                checked = program.bookmarked,
                changeAllowed = canBookmarkAndEnoughSeats,
                labelType = getBookmarkType(program.format, program.seatsInfo),
            )
        } else {
            null
        }
    }
}
