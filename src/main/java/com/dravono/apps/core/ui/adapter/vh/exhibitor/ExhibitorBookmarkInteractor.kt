/*
 * Toggles an exhibitor bookmark with an optimistic update. toggleBookmark checks login and
 * connectivity, then publishes the flipped state through the shared ExhibitorBookmarkCommunicator
 * and calls the repository. Afterwards it publishes either the repository's result or the original
 * state, and then returns the result or rethrows the failure. observeExhibitor wraps that toggle
 * in a cold Flow that first emits the exhibitor with its resolved current bookmark and then the
 * exhibitor carrying the state the update returned.
 */
package com.dravono.apps.core.ui.adapter.vh.exhibitor

import app.event2.BookmarkOrigin
import app.event2.BookmarkScope
import app.event2.ExhibitorBookmarkState
import com.dravono.apps.core.common.emitItemOnError
import com.dravono.apps.core.common.startWith
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.data.repository.ExhibitorBookmarkDelegate
import app.platform.ConnectivityMonitor
import app.exception.LoginRequiredException
import exhibitor2.Exhibitor
import bookmark.BookmarkStateResolver
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class ExhibitorBookmarkInteractor @Inject constructor(
    private val stateManager: ConnectivityMonitor,
    private val sessionManager: SessionManager,
    private val bookmarkExhibitorRepository: ExhibitorBookmarkDelegate,
    private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator
) {
    /**
     * Replaces only the bookmark of either scope variant and keeps the variant and its other
     * fields.
     */
    private fun BookmarkScope.copyWithBookmarkState(state: BookmarkState): BookmarkScope =
        when (this) {
            is BookmarkScope.Community -> copy(bookmark = state)
            is BookmarkScope.Event -> copy(bookmark = state)
        }

    private fun Exhibitor.toBookmarkState(
        bookmarkStateAvailable: BookmarkState.Available
    ): ExhibitorBookmarkState {
        // Community scopes map to NoOrigin, and Event scopes map to an Event origin carrying their
        // eventId, which the repository later receives as the bookmark context.
        val newBookmarkContext: BookmarkOrigin = when (val context = this.context) {
            is BookmarkScope.Community -> BookmarkOrigin.NoOrigin
            is BookmarkScope.Event -> BookmarkOrigin.Event(context.eventId)
        }

        return ExhibitorBookmarkState(id, bookmarkStateAvailable.isBookmarked(), newBookmarkContext)
    }

    /**
     * Login is checked before connectivity, so a logged-out user gets LoginRequiredException even
     * when offline. Both checks run before the optimistic publish, so a failed check publishes
     * nothing.
     */
    private fun checkPreconditions() {
        if (!sessionManager.isLoggedIn()) {
            throw LoginRequiredException()
        }
        if (!stateManager.isConnected()) {
            throw UnknownHostException()
        }
    }

    suspend fun toggleBookmark(currentExhibitorBookmarkState: ExhibitorBookmarkState): ExhibitorBookmarkState {
        checkPreconditions()

        // Publish the toggled state right away; it is corrected or rolled back once the update finishes.
        exhibitorBookmarkCommunicator.publishBookmarkState(
            currentExhibitorBookmarkState.copy(isBookmarked = !currentExhibitorBookmarkState.isBookmarked)
        )

        // runCatching holds any update failure so the rollback below runs before getOrThrow
        // rethrows it to the caller.
        return runCatching {
            bookmarkExhibitorRepository.updateBookmark(
                currentExhibitorBookmarkState.exhibitorId,
                currentExhibitorBookmarkState.bookmarkContext
            )
        }.also { result ->
            if (result.isSuccess) {
                // On success the repository's isBookmarked wins even when it differs from the
                // optimistic flip: for example, current false is published as true, then the
                // repository returns false and false is published again.
                exhibitorBookmarkCommunicator.publishBookmarkState(
                    currentExhibitorBookmarkState.copy(isBookmarked = result.getOrThrow().isBookmarked)
                )
            }
            // On failure the original state is republished, which undoes the optimistic flip for
            // every subscriber.
            if (result.exceptionOrNull() != null) {
                exhibitorBookmarkCommunicator.publishBookmarkState(
                    currentExhibitorBookmarkState
                )
            }
        }.getOrThrow()
    }
    fun observeExhibitor(exhibitor: Exhibitor): Flow<Exhibitor> {
        val initialContext = exhibitor.context
        // Resolved once and shared by the toggle input and the first emitted item.
        val initialBookmarkState = BookmarkStateResolver.resolveAvailable(exhibitor.context.bookmark)

        // Each collection runs toggleBookmark once. distinctUntilChanged drops the toggled item
        // when it equals the start item.
        return flow {
            val updateExhibitor = toggleBookmark(exhibitor.toBookmarkState(initialBookmarkState))
            emit(
                exhibitor.copy(context = initialContext.copyWithBookmarkState(BookmarkState.Available.Set(updateExhibitor.isBookmarked)))
            )
        }
            .startWith(exhibitor.copy(context = initialContext.copyWithBookmarkState(BookmarkStateResolver.resolveState(initialBookmarkState))))
            .emitItemOnError(exhibitor)
            .distinctUntilChanged()
    }

}
