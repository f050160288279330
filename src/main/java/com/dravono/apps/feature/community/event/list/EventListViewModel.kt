/*
 * Loads pages of community events for one group type and posts list states that hold event rows,
 * month headers, shimmer rows and a search toggle. createPageSource fetches a page, filters it by
 * the search text and wraps each event. mergeItems regroups the merged events under month headers.
 * publishItems posts the result. onPreviousLoadStarted appends shimmer rows while a page loads,
 * and onPageError removes them. eventGroupType must be set before any load, because
 * createPageSource and mergeItems read it.
 */
package com.dravono.apps.feature.community.event.list

import app.date.format.AdjustingDateFormatter
import app.date.format.DateFormatPattern
import app.community.ui.EventItem
import logging.Logger
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.feature.community.home.CommunityHomeViewModel
import com.dravono.apps.feature.community.model.EventGroupType
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class EventListViewModel @Inject constructor(
	baseDependencies: BaseDependencies,
	private val dateFormatter: AdjustingDateFormatter,
	private val dateProvider: TimeProvider,
	private val selectedCommunityOrEventManager: CommunityHomeViewModel,
	private val selectedEventStorage: SelectedEventRepository,
) : PagingViewModel<EventListItem, EventListViewState>(baseDependencies) {

	/**
	 * Reading this before it is set throws UninitializedPropertyAccessException.
	 */
	lateinit var eventGroupType: EventGroupType

	/** Whether more than 10 events were published while no search query was set */
	private var isLongList: Boolean = false

	/** The state a refresh starts from keeps the search offered, so a search's own reload does not close it. */
	override val pagingState: EventListViewState get() = EventListViewState(isSearchEnabled = isLongList)

	/**
	 * Null means no title filter.
	 */
	private var searchQuery: String? = null

	fun clearSelectedEvent() {
		selectedEventStorage.setSelectedEventId(null)
	}

	fun setSearchQuery(value: String?) {
		val nullifiedSearch = value.nullIfBlank()
		// The normalised value is compared first, so sending the same query again starts no
		// reload.
		if (nullifiedSearch != searchQuery) {
			searchQuery = nullifiedSearch
			refresh()
		}
	}

	/**
	 * Only event wrappers survive the merge, so old headers and shimmer rows are dropped and
	 * headers are rebuilt on every page. groupBy keeps the order in which each begin month first
	 * appears, so headers follow the list order.
	 */
	override fun mergeItems(
		current: List<EventListItem>,
		new: List<EventListItem>
	): List<EventListItem> =
		super.mergeItems(current, new)
			.filterIsInstance<EventSectionWrapper>()
			.groupBy { it.wrapped.beginDate.let { date -> date.year to date.month } }
			.let {
				// Display date headers only on suggested event list
				if (it.keys.size == 1 || eventGroupType != EventGroupType.SUGGESTED) {
					// For example, if every event begins in the same month, there is one key and
					// the groups are joined with no header.
					it.values.flatten()
				} else {
					buildList<EventListItem> {
						it.forEach { entry ->
							val monthDate = entry.value.first().wrapped.beginDate
							// A month in the current year gets a header with the month only; a
							// month in any other year also shows the year.
							val pattern = if (monthDate.year == dateProvider.currentDateTime().year) {
								DateFormatPattern.MONTH_ONLY
							} else {
								DateFormatPattern.MONTH_YEAR
							}
							this += Header(dateFormatter.format(monthDate, pattern))
							this += entry.value
						}
					}
				}
			}

	override fun createPageSource(): Observable<Page<EventListItem>> {
		// With no selected community, the source emits an error at once instead of fetching.
		val selectedCommunityId = selectedCommunityOrEventManager.selectedCommunityId
			?: return Observable.error(Throwable())
		// The query is copied here, so a later setSearchQuery does not change how a page already
		// in flight is filtered.
		val query = searchQuery

		return when (eventGroupType) {
			// The suggested fetch takes the community id first; the other three fetches take the
			// token first.
			EventGroupType.SUGGESTED -> eventRepository.fetchCommunityEvents(selectedCommunityId, previousToken)
			EventGroupType.UPCOMING -> eventRepository.fetchUpcomingEvents(previousToken, selectedCommunityId)
			EventGroupType.PAST -> eventRepository.fetchPastEvents(previousToken, selectedCommunityId)
			EventGroupType.ONGOING -> eventRepository.fetchOngoingEvents(previousToken, selectedCommunityId)
		}.map { page ->
			// The events query takes no search text, so the query narrows each page by title.
			page.mapNotNull {
				// Titles are matched ignoring case: "conf" keeps "Tech Conference" and drops
				// "Meetup". A page can therefore come back smaller, or empty.
				if (query != null && !it.title.contains(query, ignoreCase = true)) return@mapNotNull null
				EventSectionWrapper(
					EventItem(
						id = it.id,
						title = it.title,
						imageUrl = it.bannerUrl,
						beginDate = it.startDateTime,
						endDate = it.endDateTime,
						eventGroupType = eventGroupType,
						eventType = it.type
					)
				)
			}
		}
	}

	override fun onPreviousLoadStarted() {
		super.onPreviousLoadStarted()

		val currentItems = state.items

		// If the list already ends in a shimmer row, none is added, so repeated starts do not
		// stack placeholders. Otherwise three rows are added when isRequestFinished is true, and
		// one row when it is false.
		val items = if (currentItems.lastOrNull() is EventListDefaultItem) currentItems else
			currentItems + repeatItem(EventListDefaultItem, if (isRequestFinished) 3 else 1)

		postState(
			EventListViewState(
				items = items,
				isRefreshing = isRequestFinished,
				isSearchEnabled = isLongList
			)
		)
	}

	override fun publishItems(items: List<EventListItem>) {
		if (searchQuery.isNullOrEmpty()) {
			// Recomputed only when there is no query, so a narrow search does not hide the search
			// field. Only event rows count: 11 events gives true, and 10 gives false.
			isLongList = items.count { it is EventSectionWrapper } > 10
		}

		postState(
			EventListViewState(
				items = items,
				isSearchEnabled = isLongList
			)
		)
	}

	override fun onPageError(throwable: Throwable) {
		Logger.d(throwable, "Error fetching event list")

		val errorUiText = tracker.messageFor(throwable)
		postState(
			EventListViewState(
				items = state.items.filter { it !is EventListDefaultItem },
				isRefreshing = false,
				isSearchEnabled = isLongList,
				errorMessage = errorUiText
			)
		)
	}
}
