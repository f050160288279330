/*
 * Supplies the paged speaker list for one program of an event and turns fetched people into rows
 * grouped under type headers. initialize must run before paging, because the page source reads
 * programId. Each page is merged into the current rows by mergeItems. Loading placeholders are
 * added when a load starts and removed on error, each change going through updateState.
 */
package com.dravono.apps.feature.sessions.details.speakers

import app.navigation.AppResources
import logging.Logger
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import io.reactivex.rxjava3.core.Observable
import people.list.PeopleListItem
import person.mapping.EventPersonMapper
import javax.inject.Inject

class SpeakerListViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val stringResourceProvider: ResourceWrapper,
    private val eventPersonConverter: EventPersonMapper,
) : PagingViewModel<PeopleListItem, SimplePagingViewState<PeopleListItem>>(baseDependencies) {

    /**
     * Read by createPageSource, so reading it before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var programId: String

    override val pagingState = SimplePagingViewState<PeopleListItem>(emptyList())

    fun initialize(eventId: String, programId: String) {
        this.eventId = eventId
        this.programId = programId
    }

    /**
     * Rebuilds the whole list rather than appending to it. Only Person rows are kept, and a
     * duplicate id keeps its first occurrence. People are grouped by type in first-seen order,
     * with a Header before each group; a null type gets the ungrouped text. Example: current
     * [Header A, p1(A), Loading] plus new [p1(A), p2(B)] gives [Header A, p1, Header B, p2]; if p2
     * were also type A, the result would be [p1, p2].
     */
    override fun mergeItems(
        current: List<PeopleListItem>,
        newItems: List<PeopleListItem>,
    ): List<PeopleListItem> =
        (current.asSequence() + newItems)
            .filter { it is PeopleListItem.Person }
            .distinctBy { (it as PeopleListItem.Person).id }
            .groupBy { (it as PeopleListItem.Person).simpleEventPerson.type }
            .map { (headerText, items) ->
                listOf(PeopleListItem.Header(headerText ?: stringResourceProvider.getString(AppResources.ungroupedHeader))) + items
            }
            .flatten()
            .let {
                // A single header adds nothing, so it is dropped when there is only one group
                if (it.count { it is PeopleListItem.Header } == 1) {
                    it.filter { it !is PeopleListItem.Header }
                } else {
                    it
                }
            }

    /**
     * Fetches the page after previousToken and wraps each person, converted with eventId2, as a
     * Person row.
     */
    override fun createPageSource(): Observable<Page<PeopleListItem>> = eventRepository.fetchProgramPeoplePage(
        programId = programId,
        afterCursor = previousToken,
        eventId = eventId2
    )
        .map { page ->
            page.map { event -> PeopleListItem.Person(eventPersonConverter.mapForEvent(event, eventId2)) }
        }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        val loadingLimit = if (isRequestFinished) 7 else 1
        val itemsWithLoader = state.items.let { items ->
            if (items.lastOrNull() !is PeopleListItem.LoadingItem) {
                items + repeatItem(PeopleListItem.LoadingItem, loadingLimit)
            } else {
                items
            }
        }
        updateState(SimplePagingViewState(itemsWithLoader, isRequestFinished))
    }

    override fun publishItems(items: List<PeopleListItem>) {
        updateState(SimplePagingViewState(items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching attendees next page")
        val errorMessage = tracker.messageFor(throwable)
        // Loading placeholders are removed, so the error state holds only real rows.
        val items = state.items.filter { it !is PeopleListItem.LoadingItem }
        updateState(SimplePagingViewState(items, isRefreshing = false, errorMessage = errorMessage))
    }
}
