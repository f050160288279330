/*
 * Decides whether a roundtable's join button appears. Moderators always see it. Anyone else needs
 * the event to be in progress, as judged by the injected status resolver, plus either join
 * permission or a bookmark.
 */
package app.di.factory

import app.di.sessions.ProgramRelatedButtonData
import app.di.sessions.RoundtableComponent as RoundtableInfo
import app.presentation.mapping.EventStatus
import app.presentation.mapping.EventStatusResolver
import javax.inject.Inject

class RoundtableButtonEvaluator
    @Inject
    constructor(
        private val timeStatusChecker: EventStatusResolver,
    ) {
        private fun isInProgress(
            program: ProgramRelatedButtonData,
            roundtableData: RoundtableInfo,
        ): Boolean {
            // Roundtable times take precedence, and each bound falls back to the program
            // separately. For example, a roundtable with only a start time is checked against its
            // own start and the program's end.
            val startDateTime =
                roundtableData.startDateTime
                    ?: program.startDateTime
            val endDateTime =
                roundtableData.endDateTime
                    ?: program.endDateTime

            return timeStatusChecker.resolveStatus(startDateTime, endDateTime) == EventStatus.IN_PROGRESS
        }

        fun shouldShowButton(
            program: ProgramRelatedButtonData,
            roundtableData: RoundtableInfo,
        ): Boolean =
            roundtableData.canModerate ||
                (
                    isInProgress(program, roundtableData) &&
                        (roundtableData.canJoin || program.bookmarked)
                )
    }
