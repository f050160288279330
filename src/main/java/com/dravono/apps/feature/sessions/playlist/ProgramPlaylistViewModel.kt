/*
 * Loads a filtered playlist of programs, marks one as the current session and keeps that state up
 * to date. start must run first because it sets viewId, which loadPlaylist reads. Each successful
 * load starts one real-time observer per program and schedules a timer that reloads once the
 * current session has ended. Date updates from those observers rebuild the playlist and reschedule
 * the timer. Bookmark changes from the event repository or from bookmarkProgram flip the flag on
 * the matching item in place.
 */
package com.dravono.apps.feature.sessions.playlist

import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.viewModelScope
import app.model.list.Program
import app.model.list.ProgramItemMapper
import logging.Logger
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.data.rtm.SessionRtmRepository
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import sessionupdates.SessionUpdate

class ProgramPlaylistViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val dateProvider: TimeProvider,
    private val programBookmarkProgramUseCase: ProgramBookmarkToggler,
    private val programApiToUiDataConverter: ProgramItemMapper,
    private val sessionRtmRepository: SessionRtmRepository
) : BaseEventViewModel<ProgramPlaylistViewState>(baseDependencies) {

    companion object {
        /**
         * Added to the remaining session time so the reload fires after the session has ended and
         * is then dropped by the endsAt filter in loadPlaylist.
         */
        private const val DELAY_SECONDS_FOR_SKIP_TIME = 3L
    }

    private lateinit var viewId: String
    /**
     * Holds at most one pending reload timer, because every reschedule disposes the previous one
     * first.
     */
    private var autoPlayDisposable: Disposable? = null
    /**
     * Parent job of all per-program update collectors, so cancelling it stops all of them at once.
     */
    private var loadJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        autoPlayDisposable?.dispose()
        cancelSessionObservers()
    }

    private fun cancelSessionObservers() {
        loadJob?.cancel()
        loadJob = null
    }

    private fun showPlaylist(playlist: List<Program>, navigateToId: String?) {
        val playingItem = playlist.firstOrNull()
        // Picks the item whose id equals navigateToId, or the first item if no id was given or no
        // match exists; an empty playlist gives null.
        val session = navigateToId?.let { id -> playlist.find { it.id == id } } ?: playingItem
        autoPlayDisposable?.dispose()
        // A timer is only scheduled when the session's endsAt is still in the future; otherwise
        // autoPlayDisposable becomes null.
        autoPlayDisposable = session?.endsAt?.takeIf(dateProvider.currentDateTime()::isBefore)?.let {
            // Example: if the session ends 120 seconds from now, timeToFire is 120 and the timer
            // fires after 123 seconds.
            val timeToFire = (it.toEpochSecond() - dateProvider.currentDateTime().toEpochSecond())
            val totalTimeToFire = timeToFire + DELAY_SECONDS_FOR_SKIP_TIME
            Logger.info("Setting auto play for next session in ${totalTimeToFire} seconds")
            Completable.timer(totalTimeToFire, TimeUnit.SECONDS).subscribeBy {
                // Reloading with null selects the first remaining item, which moves playback on to
                // the next session.
                loadPlaylist(null)
            }
        }
        // Replaces the whole state instead of copying it, which also clears any earlier error
        // message.
        setState(
            ProgramPlaylistViewState(
                session = session,
                playlist = playlist,
                isEmpty = playlist.isEmpty(),
                errorMessage = null
            )
        )
    }

    private fun onPlaylistLoadError(throwable: Throwable) {
        Logger.error(throwable, "Error loading playlist")
        val message = tracker.messageFor(throwable)
        // Keeps the current playlist and session and only ends loading and sets the error text.
        setState(state.copy(isLoading = false, errorMessage = message))
    }

    private fun onProgramBookmarkChanged(pair: Pair<String, Boolean>) {
        val (id, newValue) = pair
        // Only the item with a matching id changes. An unknown id leaves the list as it is, but
        // the error message is still cleared.
        val updatedItems = state.playlist.map { item ->
            if (item.id == id) {
                item.copy(isBookmarked = newValue)
            } else {
                item
            }
        }
        setState(state.copy(playlist = updatedItems, errorMessage = null))
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Logger.error(throwable, "Error bookmarking program")
        val message = tracker.messageFor(throwable)
        postState(state.copy(errorMessage = message), throwable)
    }

    private fun observeSessionUpdates(playlist: List<Program>) {
        // Cancels the collectors from an earlier load so a reload does not leave duplicate
        // observers running.
        cancelSessionObservers()
        loadJob = viewModelScope.launch {
            playlist.forEach { program ->
                launch {
                    sessionRtmRepository.observeSessionDateUpdates(program.id)
                        .catch { Logger.info("RTM_Subscribe exception : ${it.message}") }
                        .collect { update ->
                            when (update) {
                                is SessionUpdate.DateUpdate -> applySessionUpdate(update)
                                else -> Unit
                            }
                        }
                }
            }
        }
    }

    private fun applySessionUpdate(data: SessionUpdate.DateUpdate) {
        // Tracks whether any item matched, so updates for ids outside the playlist do not trigger
        // a redraw or a timer reset.
        var sessionUpdated = false
        val updatedItems = state.playlist.map {
            if (it.id == data.sessionId) {
                sessionUpdated = true
                // Null fields in the update keep the item's existing times.
                it.copy(
                    beginsAt = data.beginsAt ?: it.beginsAt,
                    endsAt = data.endsAt ?: it.endsAt
                )
            } else {
                it
            }
        }
        if (sessionUpdated) {
            // Passes the current session's id to keep the selection, and recomputes the auto-play
            // timer from the possibly changed endsAt.
            showPlaylist(updatedItems, state.session?.id)
        }
    }

    fun loadPlaylist(sessionId: String?) {
        // Stops any pending auto-play so it cannot fire during or after this reload.
        autoPlayDisposable?.dispose()
        autoPlayDisposable = null
        setState(
            ProgramPlaylistViewState(
                session = null,
                playlist = emptyList(),
                isLoading = true
            )
        )
        // A point 12 hours before now, passed to the repository with the view id.
        val delta = dateProvider.currentDateTime().minusHours(12)
        val playlist = eventRepository.fetchProgramPlaylist(viewId, delta, eventId2)
            .subscribeOn(schedulerProvider.ioScheduler)
            .map {
                // Converts each node to a UI item and blanks the detail fields.
                it.root.plannings.nodes
                    .map { item ->
                        programApiToUiDataConverter.toProgramItem(
                            program = item.programBasicInfo,
                            eventId = eventId2
                        ).copy(
                            infoItems = null,
                            description = null,
                            bravano = emptyList(),
                            tags = null,
                            seatsInfo = SeatsInfo.Unlimited
                        )
                    }
                    .filter { it.endsAt.isAfter(dateProvider.currentDateTime()) }
            }
            .observeOn(schedulerProvider.mainScheduler)
        addDisposable(
            playlist.subscribeBy(
                ::onPlaylistLoadError
            ) {
                // Observers start before the state is shown, so updates apply to the list that was
                // just loaded.
                observeSessionUpdates(it)
                showPlaylist(it, sessionId)
            }
        )
    }

    fun start(viewId: String, eventId: String) {
        // Must run before loadPlaylist, which reads this lateinit field and would throw if it were
        // unset.
        this.viewId = viewId
        this.eventId = eventId
        addDisposable(
            eventRepository.observeEventPending()
                .subscribeBy(onNext = ::onProgramBookmarkChanged)
        )
    }

    fun bookmarkProgram(program: Program) {
        // Converts the toggled result into an id/flag pair and applies it the same way as
        // repository-sourced bookmark changes.
        programBookmarkProgramUseCase.toggleBookmarkProgram(program)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                ::onProgramBookmarkError
            ) {
                onProgramBookmarkChanged(it.id to it.isBookmarked)
            }
    }
}
