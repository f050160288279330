/*
 * Feeds the online people list. Each page is fetched from eventRepository with viewId and
 * previousToken, turned into PeopleListItem.Person rows, and wrapped with totalCount into a Page.
 * While a load runs, LoadingItem placeholders are appended to the visible items. publishItems and
 * onPageError strip them again, and onPageError also stores a message from tracker. initialize
 * must run before the first fetch, because viewId is lateinit.
 */
package com.dravono.apps.feature.people.list.list

import logging.Logger
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewState as ListState
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.utils.repeatItem
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import people.list.PeopleListItem
import person.mapping.EventPersonMapper

class OnlinePeopleListViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val eventPersonConverter: EventPersonMapper
    ) : PagingViewModel<PeopleListItem, ListState<PeopleListItem>>(baseDependencies) {

    lateinit var viewId: String
        private set

    init {
        // Starts as an empty list so currentState has a value before the first page arrives.
        updateState(pagingState)
    }

    override val pagingState: ListState<PeopleListItem>
        get() = ListState(emptyList())

    fun initialize(viewId: String, eventId: String) {
        this.viewId = viewId
        this.eventId = eventId
    }

    override fun createPageSource(): Observable<Page<PeopleListItem>> {
        return eventRepository.fetchOnlinePeople(viewId, previousToken, 80).map {
            val totalCount = it.list.onlinePeople.totalCount
            // Null nodes are dropped before mapping, so fewer rows than nodes can come back while
            // totalCount is taken unchanged from the response.
            val nodes = it.list.onlinePeople.nodes.filterNotNull()
            val items: MutableList<PeopleListItem> = mutableListOf()
            for (node in nodes) {
                items.add(PeopleListItem.Person(eventPersonConverter.mapForEvent(node.basicEventPersonInfo, eventId2)))
            }
            it.list.onlinePeople.pageInfo.pageInfoBis.bisToPageResult(items, totalCount)
        }
    }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()

        // Placeholders are added only when the first item is not already a LoadingItem. Example:
        // an empty list with isRequestFinished true gains 7 LoadingItems, and a repeat call leaves
        // them as they are. A list of 3 people with isRequestFinished false becomes 4 items,
        // ending in one LoadingItem.
        val items = if (currentState.items.firstOrNull() is PeopleListItem.LoadingItem) {
            currentState.items
        } else {
            currentState.items + repeatItem(PeopleListItem.LoadingItem, if (isRequestFinished) 7 else 1)
        }
        updateState(ListState(items, isRequestFinished))
    }

    override fun publishItems(items: List<PeopleListItem>) {
        updateState(ListState(items
            .filterNot { it is PeopleListItem.LoadingItem },
            false
        ))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching online people next page")
        val error = tracker.messageFor(throwable)
        updateState(ListState(currentState.items
            .filterNot { it is PeopleListItem.LoadingItem },
            false,
            error))
    }
}
