package app.di.sessions

import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import java.time.ZonedDateTime

/**
 * Program object for more easily display interaction buttons on a session
 * @property canBookmark informs if current user can bookmark program
 * @property userIsSpeaker informs if current user is speaker on program
 */
data class ProgramRelatedButtonData(
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val roundtableComponent: RoundtableComponent?,
    val format: ProgramFormat,
    val canBookmark: Boolean,
    val bookmarked: Boolean,
    val userIsSpeaker: Boolean,
    val seatsInfo: SeatsInfo
)
