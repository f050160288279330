/*
 * Loads the exhibitors linked to one program and exposes them as a list that the base paging view
 * model displays. initialize stores the ids before createPageSource reads them. The fetched
 * exhibitors are converted one by one and returned as a single page. Bookmark changes collect a
 * flow from the interactor. Each exhibitor it emits replaces the matching item in the current
 * state, and an error is logged and shown as a message.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import logging.Logger
import io.reactivex.rxjava3.core.Observable
import exhibitor2.Exhibitor
import exhibitor2.ExhibitorMapper
import exhibitor2.ListItem

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

class ProgramLinkedBravanoViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
    private val exhibitorConverter: ExhibitorMapper
) : SimplePagingViewModel<ListItem>(baseDependencies) {

    private lateinit var programId: String
    /**
     * Returned by canChangeState and starts as false.
     */
    private var hasMorePages: Boolean = false

    fun initialize(programId: String, eventId: String) {
        this.programId = programId
        this.eventId = eventId
    }

    fun bookmarkExhibitor(exhibitor: Exhibitor) {
        // The flow is collected in viewModelScope, so it stops when the view model is cleared. A
        // caught error ends the collection after the message is shown.
        viewModelScope.launch {
            bookmarkExhibitorUseCase.observeExhibitor(exhibitor)
                .catch { error -> showBookmarkError(error) }
                .collect { updatedExhibitor -> updateExhibitor(updatedExhibitor) }
        }
    }

    private fun showBookmarkError(error: Throwable) {
        Logger.d(error, "Error bookmarking exhibitor")
        // tracker turns the throwable into the message that is stored in the state.
        val bookmarkError = tracker.messageFor(error)
        updateState(state.copy(errorMessage = bookmarkError))
    }

    private fun updateExhibitor(updatedExhibitor: Exhibitor) {
        // Items are matched by id, and other items keep their place. For example, [A(id 1),
        // header, B(id 2)] updated with B'(id 2) becomes [A, header, B'].
        val bravano = state.items.map {item ->
            if (item is Exhibitor && item.id == updatedExhibitor.id){
                updatedExhibitor
            } else {
                item
            }
        }
        // Setting errorMessage to null clears any earlier bookmark error once an update succeeds.
        setState(state.copy(items = bravano, errorMessage = null))
    }

    override fun createPageSource(): Observable<Page<ListItem>> {
        // If an exhibitor has no withEvent, requireNotNull throws inside map, and the Observable
        // fails instead of skipping that entry.
        return  eventRepository.fetchProgramBravano(programId ,eventId2)
            .map { bravano ->
                val converted = bravano.map {exhibitor ->
                    exhibitorConverter.mapWithEvent(
                        exhibitor,
                        requireNotNull(exhibitor.withEvent).basicExhibitorWithEvent,
                        eventId2
                    )
                }
                // All converted bravano are returned as a single page.
                Page.of(converted)
            }
    }

    /**
     * The state may change only while hasMorePages is true.
     */
    override fun canChangeState(): Boolean {
        return hasMorePages
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching linked bravano")
        val fetchError = tracker.messageFor(throwable)
        // The throwable is passed to postState together with the state that carries the message.
        postState(state.copy(errorMessage = fetchError), throwable)
    }





}
