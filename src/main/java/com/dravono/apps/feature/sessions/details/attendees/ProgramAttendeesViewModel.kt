/*
 * Supplies paged attendee items for one program to the paging base class. Pages come from the
 * event repository and are mapped into person items. They are then merged into the current list
 * and published as view state. Loading placeholders are appended when a load begins and removed
 * when it fails. initialize must run before the first page is requested, because programId is a
 * lateinit read when the page source is built.
 */
package com.dravono.apps.feature.sessions.details.attendees

import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import logging.Logger
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import person.mapping.EventPersonMapper
import people.list.PeopleListItem

class ProgramAttendeesViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val eventPersonConverter: EventPersonMapper
) : PagingViewModel<PeopleListItem, SimplePagingViewState<PeopleListItem>>(baseDependencies) {

    private lateinit var programId: String

    override val pagingState = SimplePagingViewState<PeopleListItem>(emptyList())

    fun initialize(programId: String, eventId: String) {
        this.programId = programId
        this.eventId = eventId
    }

    override fun mergeItems(
        current: List<PeopleListItem>,
        new: List<PeopleListItem>
    ): List<PeopleListItem> {
        // Keep only the people items of the current list, then append the new items without duplicates
        return current
            .asSequence()
            .filterIsInstance<PeopleListItem.Person>()
            .plus(new)
            .distinctBy { it.id }
            .toList()
    }

    override fun createPageSource(): Observable<Page<PeopleListItem>> {
        return eventRepository.fetchPeopleInProgram(eventId2, programId, previousToken).map { paginatedResponse ->
            paginatedResponse.map { personInfo ->
                PeopleListItem.Person(eventPersonConverter.mapForEvent(personInfo, eventId2))
            }
        }
    }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()

        var newItems = state.items

        // Show 7 loading items on first load, else show only one just to show we are loading one more page
        if (newItems.lastOrNull() !is PeopleListItem.LoadingItem) {
            newItems = newItems + repeatItem(PeopleListItem.LoadingItem, if (isRequestFinished) 7 else 1)
        }

        updateState(SimplePagingViewState(newItems, isRequestFinished))
    }

    override fun publishItems(items: List<PeopleListItem>) {
        updateState(SimplePagingViewState(items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching attendees next page")
        val errorMessage = tracker.messageFor(throwable)
        // Loaded people stay visible and only the placeholders are dropped, shown together with
        // the error message.
        val itemsExceptLoading = state.items.filterNot { it is PeopleListItem.LoadingItem }

        updateState(SimplePagingViewState(itemsExceptLoading, false, errorMessage))
    }
}
