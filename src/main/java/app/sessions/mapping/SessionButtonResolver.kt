/*
 * Chooses which builder creates a program's session buttons, based on the program's format. The
 * forced-bookmark flag, the discussion and the program data are forwarded unchanged to whichever
 * builder is chosen.
 */
package app.sessions.mapping

import app.bookmark.UniversalSessionButtonResolver
import app.di.factory.RoundtableButtonsFactory
import app.di.sessions.ProgramRelatedButtonData
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import javax.inject.Inject

class SessionButtonResolver @Inject constructor(private val roundtableSessionButtonResolver: RoundtableButtonsFactory,
                                                private val universalSessionButtonResolver: UniversalSessionButtonResolver
) {
    fun resolve(forceAllowBookmarkChange: Boolean,
                discussion: Discussion?,
                program: ProgramRelatedButtonData): SessionButtons {
        return when (program.format) {
            // Throws IllegalArgumentException if a ROUNDTABLE program has no roundtableComponent.
            ProgramFormat.ROUNDTABLE -> roundtableSessionButtonResolver.buildButtons(forceAllowBookmarkChange, discussion, program, requireNotNull(program.roundtableComponent))
            // Every other format, including UNKNOWN, uses the universal resolver.
            ProgramFormat.PHYSICAL,
            ProgramFormat.LIVE_STREAM,
            ProgramFormat.PRE_RECORDED,
            ProgramFormat.ON_DEMAND,
            ProgramFormat.UNKNOWN -> universalSessionButtonResolver.createSessionButtons(forceAllowBookmarkChange, discussion, program)
        }
    }
}
