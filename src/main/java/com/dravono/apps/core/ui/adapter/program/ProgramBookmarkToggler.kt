/*
 * Toggles a program's bookmark with an optimistic update. toggleBookmarkProgram first returns an
 * error Observable when the user is logged out, the cached event is not attended, or there is no
 * connection. Otherwise it predicts the new bookmark and seat state locally with adjustSeatsInfo
 * and emits that at once. It then emits the server's state, whose seats come from
 * SeatsInfoGenerator. The untouched program is handed to emitThenError at the end.
 */
package com.dravono.apps.core.ui.adapter.program

import com.dravono.apps.core.common.rxUtils.emitThenError
import com.dravono.apps.core.data.EventRepository
import com.dravono.apps.core.data.SessionManager
import app.exception.EventAccessException as EventDataRestrictedException
import app.exception.LoginRequiredException
import app.model.list.Program
import app.platform.ConnectivityMonitor
import io.reactivex.rxjava3.core.Observable
import java.net.UnknownHostException
import javax.inject.Inject

class ProgramBookmarkToggler @Inject constructor(
    private val appStateManager: ConnectivityMonitor,
    private val sessionManager: SessionManager,
    private val eventsRepository: EventRepository,
    private val seatsInfoGenerator: SeatsInfoGenerator,
) {
    fun toggleBookmarkProgram(program: Program): Observable<Program> {
        if (!sessionManager.isLoggedIn()) return Observable.error(LoginRequiredException())
        val event = eventsRepository.getCachedEvent(program.eventId)
        // A null cached event skips this check, so only a cached event that is not attended blocks
        // the toggle.
        if (event != null && !event.isAttending) return Observable.error(EventDataRestrictedException(eventId = event.id, event = event))
        if (!appStateManager.isConnected()) return Observable.error(UnknownHostException())

        val seatsInfoAfterAction = adjustSeatsInfo(
            bookmarkStateBeforeAction = program.isBookmarked,
            seatsInfoBeforeAction = program.seatsInfo
        )
        val programAfterAction = program.copy(
            isBookmarked = !program.isBookmarked,
            seatsInfo = seatsInfoAfterAction
        )

        // The predicted programAfterAction is emitted before the repository result, so the UI
        // flips at once; the server's bookmark and seat values then replace it.
        val source = eventsRepository.toggleBookmarkProgram(programId = program.id, eventId = program.eventId)
            .map { response ->
                val programBasicInfo = response.planning.programBasicInfo
                // A response without a bookmark flag throws IllegalArgumentException here, which
                // turns the stream into an error.
                val isBookmarked = requireNotNull(programBasicInfo.withEvent?.bookmark?.isBookmarked)
                val maxSeatsPerEvent = programBasicInfo.maxSeatsPerEvent
                val totalAttendees = programBasicInfo.totalAttendees
                val seatsInfo = seatsInfoGenerator.createSeatsInfo(maxSeatsPerEvent, totalAttendees)

                program.copy(isBookmarked = isBookmarked, seatsInfo = seatsInfo)
            }.toObservable().startWithItem(programAfterAction)

        return source.emitThenError(program)
    }

    fun adjustSeatsInfo(bookmarkStateBeforeAction: Boolean, seatsInfoBeforeAction: SeatsInfo): SeatsInfo {
        // Removing a bookmark frees a seat and adding one takes a seat. For example,
        // WithLimit(limit 10, seatsLeft 3) that is not yet bookmarked becomes seatsLeft 2.
        // Unlimited is returned unchanged.
        val seatsLeftDiff = if (bookmarkStateBeforeAction) 1 else -1
        return when (seatsInfoBeforeAction) {
            SeatsInfo.Unlimited -> seatsInfoBeforeAction
            is SeatsInfo.WithLimit -> {
                seatsInfoBeforeAction.copy(seatsLeft = seatsInfoBeforeAction.seatsLeft + seatsLeftDiff)
            }
        }
    }
}
