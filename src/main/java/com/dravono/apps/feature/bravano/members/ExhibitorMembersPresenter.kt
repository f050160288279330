/*
 * Pages through the people of one exhibitor at an event and keeps them as person rows, with
 * loading placeholders while a page is pending. loadMembers must set the exhibitor before the
 * first page is requested. The base class then drives createPageSource, mergeItems and the state
 * hooks below.
 */
package com.dravono.apps.feature.bravano.members

import logging.Logger
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import people.list.PeopleListItem
import person.mapping.EventPersonMapper

class ExhibitorMembersPresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    private val eventPersonConverter: EventPersonMapper
) : PagingViewModel<PeopleListItem, SimplePagingViewState<PeopleListItem>>(baseDependencies) {

	// region Setup page loading and pagination
	private lateinit var exhibitorId: String

	private val initialState = SimplePagingViewState<PeopleListItem>(emptyList())
	override val pagingState: SimplePagingViewState<PeopleListItem>
		get() = initialState

	/**
	 * Requests up to PAGE_SIZE people after the current token. Reading exhibitorId here throws if
	 * loadMembers has not run yet.
	 */
	override fun createPageSource(): Observable<Page<PeopleListItem>> =
		eventRepository.fetchExhibitorPeople(
			exhibitorId = exhibitorId,
			eventId = eventId2,
			after = previousToken,
			limit = PAGE_SIZE
		).map { page ->
			page.map {
				PeopleListItem.Person(eventPersonConverter.mapForEvent(it, eventId2))
			}
		}

	override fun mergeItems(current: List<PeopleListItem>, new: List<PeopleListItem>): List<PeopleListItem> {
		// Drops placeholder rows from the current list, appends the new page and keeps the first
		// row for each id. For example, current [a, loading] plus new [a, b] gives [a, b], keeping
		// the existing a.
		return (current.asSequence().filterIsInstance<PeopleListItem.Person>() + new)
			.distinctBy {
				it.id
			}
			.toList()
	}

	override fun onPageError(throwable: Throwable) {
		Logger.d(throwable, "Error fetching members next page")
		val errorMsg = tracker.messageFor(throwable)
		// Removes the placeholders so the error shows beneath the rows that were already loaded.
		val items = currentState.items.filter { it !is PeopleListItem.LoadingItem }
		updateState(SimplePagingViewState(items, isRefreshing = false, errorMessage = errorMsg))
	}

	override fun publishItems(items: List<PeopleListItem>) {
		updateState(SimplePagingViewState(items))
	}

	override fun onPreviousLoadStarted() {
		super.onPreviousLoadStarted()
		// Placeholders are appended only once: seven when isRequestFinished holds, otherwise one.
		// For example, three people become four rows.
		val items = if (currentState.items.lastOrNull() is PeopleListItem.LoadingItem) {
			currentState.items
		} else {
			val loadingItems = repeatItem(PeopleListItem.LoadingItem, if (isRequestFinished) 7 else 1)
			currentState.items + loadingItems
		}
		updateState(SimplePagingViewState(items, isRefreshing = isRequestFinished))
	}

	// endregion

	fun loadMembers(exhibitorId: String, eventId: String) {
		// Only the first call counts, and later ids are ignored. The call only stores the ids and
		// does not start a load itself.
		if (this::exhibitorId.isInitialized) {
			return
		}
		this.exhibitorId = exhibitorId
		this.eventId = eventId
	}

	companion object {
		const val PAGE_SIZE = 50
	}
}
