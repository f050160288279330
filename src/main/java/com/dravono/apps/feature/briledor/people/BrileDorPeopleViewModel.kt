/*
 * Supplies pages of the user's connections at an event to the paging base class. createPageSource
 * fetches a page from the repository using previousToken and wraps each result as a
 * PeopleListItem.Person. When a load starts, LoadingItem placeholders are appended to the state.
 * Merging a new page removes them, and so does an error. loadPeopleForEvent only records the id,
 * and the fetch itself is left to the base class.
 */
package com.dravono.apps.feature.briledor.people

import logging.Logger
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import person.mapping.EventPersonMapper
import people.list.PeopleListItem

class BrileDorPeopleViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val userRepository: ContactRepository,
    private val eventPersonConverter: EventPersonMapper
): SimplePagingViewModel<PeopleListItem>(baseDependencies) {

    fun loadPeopleForEvent(eventId: String) {
        // No request starts here; the id is only stored.
        this.eventId = eventId
    }

    override fun createPageSource(): Observable<Page<PeopleListItem>> {
        // Every person in the page is mapped with the same eventId2 that was used for the request.
        return userRepository.getMyEventConnections(eventId2, previousToken)
            .map { response ->
                response.map {
                    PeopleListItem.Person(
                        simpleEventPerson = eventPersonConverter.mapForEvent(it, eventId2)
                    )
                }
            }
    }

    /**
     * Whatever the base merge returns, placeholders are dropped. For example, a merged list [A,
     * Loading, C] becomes [A, C].
     */
    override fun mergeItems(current: List<PeopleListItem>, new: List<PeopleListItem>): List<PeopleListItem> {
        // Remove all loading items
        return super.mergeItems(current, new).filter { it !is PeopleListItem.LoadingItem }
    }

    /**
     * Placeholders are only appended when the list does not already end with one, so repeated load
     * starts do not stack them. The first load, with no items yet, gets them too.
     */
    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        // Add loading items at the end
        val items = state.items.let { prevItems ->
            if (prevItems.lastOrNull() !is PeopleListItem.LoadingItem) {
                val itemsBeforeAddingLoading = prevItems
                // With isRequestFinished true and items [A, B], the list becomes [A, B] followed
                // by five LoadingItem entries. Otherwise one LoadingItem is added.
                val numberOfLoadingItems = if (isRequestFinished) 5 else 1
                itemsBeforeAddingLoading + repeatItem(PeopleListItem.LoadingItem, numberOfLoadingItems)
            } else {
                prevItems
            }
        }
        // Only the items are passed, so the other state fields are not copied from the current
        // state.
        setState(SimplePagingViewState(items = items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching my connections!")
        // The tracker's message for the throwable is what the state exposes as errorMessage.
        val error = tracker.messageFor(throwable)
        // Placeholders are removed so that no loading rows remain after a failure. Items already
        // loaded are kept.
        setState(SimplePagingViewState(
                items = state.items.filter { it !is PeopleListItem.LoadingItem },
                errorMessage = error)
        )
    }

}
