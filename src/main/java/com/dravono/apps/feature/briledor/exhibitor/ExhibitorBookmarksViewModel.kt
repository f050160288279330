/*
 * Pages through the exhibitors returned by the repository's getBookmarkedBravano for a community
 * or event context, and replaces a single row whenever the bookmark interactor emits an updated
 * exhibitor. setContentContext must run before the first page is requested, because
 * createPageSource reads the lateinit contentContext. Each repository page arrives as a coroutine
 * Flow, has its items mapped to list items, is wrapped as a Page and is bridged to an RxJava
 * Observable for the paging base class. Failures on either path are logged and become an
 * errorMessage in state.
 */
package com.dravono.apps.feature.briledor.exhibitor

import androidx.lifecycle.viewModelScope
import app.bravano.ExhibitorListItem
import app.presentation.mapping.PaginatedData
import logging.Logger
import com.dravono.apps.core.data.fromPagedResponse
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import io.reactivex.rxjava3.core.Observable
import exhibitor2.Exhibitor
import exhibitor2.ExhibitorSummaryMapper
import exhibitor2.ListItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable

class ExhibitorBookmarksViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
    private val exhibitorUiConverter: ExhibitorSummaryMapper,
    private val exhibitorRepository: ExhibitorRepository
) : SimplePagingViewModel<ListItem>(baseDependencies) {

    private lateinit var contentContext: ContentContext

    /**
     * If this is not called before paging starts, createPageSource throws when it reads the
     * uninitialized lateinit field; a Community context sets eventId to null, while an Event
     * context passes its own id.
     */
    fun setContentContext(contentContext: ContentContext) {
        this.contentContext = contentContext
        val eventId = when (contentContext) {
            is ContentContext.Community -> null
            is ContentContext.Event -> contentContext.eventId
        }
        this.eventId = eventId
    }

    fun bookmarkExhibitor(exhibitor: Exhibitor) {
        viewModelScope.launch {
            // Every emission of the interactor's flow is applied, so one call can update the row
            // several times; an error goes to showBookmarkError and ends the collection.
            bookmarkExhibitorUseCase.observeExhibitor(exhibitor)
                .catch { e ->
                    showBookmarkError(e)
                }
                .collect { newExhibitor ->
                    updateExhibitor(newExhibitor)
                }
        }
    }

    // Replaces the list entry that has the same exhibitor id with the updated exhibitor.
    private fun updateExhibitor(exhibitor: Exhibitor) {
        // Entries that are not Exhibitor, or that have another id, pass through unchanged, so an
        // id not in the list leaves the items as they were.
        setState(state.copy(items = state.items.map {
            if (it is Exhibitor && it.id == exhibitor.id) {
                return@map exhibitor
            }
            return@map it
        }))
    }

    private fun showBookmarkError(e: Throwable) {
        Logger.d(e, "Error bookmarking exhibitor")
        val errorMessage = tracker.messageFor(e)
        postState(state.copy(errorMessage = errorMessage), e)
    }

    private var endReached = false

    /**
     * Passes previousToken, so the request continues from whatever token is held when the source
     * is created.
     */
    override fun createPageSource(): Observable<Page<ListItem>> {
        return MappedExhibitorFlow(exhibitorRepository.getBookmarkedBravano(contentContext, previousToken), this)
            .asObservable()
    }

    override fun canChangeState(): Boolean {
        return endReached
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching bookmarked bravano")
        val error = tracker.messageFor(throwable)
        // Clears isRefreshing so a failed load does not leave the refresh indicator on.
        setState(state.copy(isRefreshing = false, errorMessage = error))
    }

    /**
     * Being a cold Flow, it does not collect the repository flow until the Observable is
     * subscribed.
     */
    private class MappedExhibitorFlow(
        private val flow: Flow<PaginatedData<ExhibitorListItem>>,
        private val viewModel: ExhibitorBookmarksViewModel
    ) : Flow<Page<ListItem>> {

        override suspend fun collect(collector: FlowCollector<Page<ListItem>>) {
            flow.collect(MappingCollector(collector, viewModel))
        }

        private class MappingCollector(
            private val collector: FlowCollector<Page<ListItem>>,
            private val viewModel: ExhibitorBookmarksViewModel
        ) : FlowCollector<PaginatedData<ExhibitorListItem>> {

            /**
             * For example, a page with 3 ExhibitorListItem values becomes 3 ListItem values
             * through toExhibitor; info is copied unchanged and fromPagedResponse turns the result
             * into a Page.
             */
            override suspend fun emit(value: PaginatedData<ExhibitorListItem>) {
                collector.emit(
                    PaginatedData<ListItem>(value.results.map { viewModel.exhibitorUiConverter.toExhibitor(it) }, info = value.info).fromPagedResponse()
                )
            }
        }
    }
}
