/*
 * Drives a paged, filterable people list for one event and view. createPageSource fetches a page
 * using the current search, filters and sort order, stores the mapped PeopleListState and turns
 * its people into PersonItemRow pages. mergeItems joins pages and, unless a search or must-filter
 * is active, puts the recommended and online rows first. initialize must run before any fetch.
 * Placeholders mark loads in progress, and pending-meeting status changes restyle matching rows in
 * place.
 */
package com.dravono.apps.feature.people.list.list

import io.reactivex.rxjava3.kotlin.subscribeBy
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.PersonIdentifier
import com.dravono.apps.core.data.PersonIdentifierWithStatusChange
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.filter.BaseFilterPresenter
import com.dravono.apps.core.ui.base.filter.FilterStateRelays as FilterCommunicator
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.list.PeopleListGenerator
import com.dravono.apps.feature.people.list.PeopleListState
import com.dravono.apps.tracking.EventTracker
import app.contacts.ConnectionIndicator
import filterdata.FilterItem
import javax.inject.Inject
import logging.Logger
import people.PeopleListItem
import people.PeopleType
import people.PersonItemRow
import people.PlaceholderItem
import sorting.PeopleSortOrder
import io.reactivex.rxjava3.core.Observable

internal class PeopleListViewModel
@Inject
constructor(
  baseDependencies: BaseDependencies,
  stringResourceProvider: ResourceWrapper,
  private val analytics: EventTracker,
  private val peopleListGenerator: PeopleListGenerator,
  private val userRepository: ContactRepository,
  private val peopleListSorter: PeopleListAggregator
) :
  BaseFilterPresenter<
    PeopleListItem, PeopleListViewState, Core_EventPeopleListViewFilterInput>(baseDependencies) {

  // Set from each fetched page; true only when the server reports the GRID view mode.
  private var gridView: Boolean = false
  // Assigned in initialize; reading it before then throws UninitializedPropertyAccessException.
  private lateinit var viewId: String
  private val stringResources = stringResourceProvider
  private val emptyState = PeopleListViewState()
  // Rebuilt on each refresh from the cached event's tabs; null when there is no event or it has no
  // tabs.
  var brileDorConfig: BrileDorConfig? = null
    private set

  // Latest mapped server state; replaced on every fetched page and read for visibility and for the
  // recommended and online rows.
  var listState =
    PeopleListState(
      filters = null,
      people = listOf(),
      recommendedPeople = null,
      onlinePeople = null,
      pageInfoBis = null,
      isVisible = false,
      sortingType = PeopleSortOrder.DEFAULT,
      eventTitle = null,
      totalCount = 0,
    )

  // Posts a default state, then listens for pending-meeting status changes on the main scheduler;
  // the subscription is registered through addDisposable.
  override fun onSubscribed() {
    super.onSubscribed()
    postStateDelayed(PeopleListViewState())
    addDisposable(
      userRepository.observePendingMeetings().observeOn(schedulerProvider.mainScheduler).subscribeBy(
        onNext = this::onPersonStatusChanged,
      )
    )
  }

  override fun persistSearchQuery(eventId: String?, query: String) {
    eventId?.let { analytics.trackPeopleViewQuery(it, viewId, query) }
  }

  override val pagingState get() = emptyState

  fun isGridView() = gridView

  override fun mergeItems(
    current: List<PeopleListItem>,
    new: List<PeopleListItem>
  ): List<PeopleListItem> {
    // Placeholders are dropped before appending, and distinctBy keeps the first item per id, so an
    // older copy wins: current [A, P] plus new [A', B] gives [A, B] before aggregation.
    return current.filterNot { it is PlaceholderItem }.plus(new).distinctBy { it.id }.let {
      aggregateItems(it)
    }
  }

  fun initialize(eventId: String, viewId: String, communicator: FilterCommunicator) {
    this.eventId = eventId
    this.viewId = viewId
    this.filterCommunicator = communicator
  }

  // Converted to the sort input on every fetch, so a change applies from the next page request.
  var sortOrder = PeopleSortOrder.DEFAULT

  override fun mapToFilters(filters: List<FilterItem>): Core_EventPeopleListViewFilterInput {
    return Core_EventPeopleListViewFilterInput(
      filters.map { Core_EventFilterInInput(it.id, it.values) }.toOptional()
    )
  }

  fun trackPersonTap(personId: String, type: PeopleType) {
    if (type == PeopleType.RECOMMENDED) {
      // The whole current recommended row is sent with the tap, or an empty list when there is
      // none.
      val newRecommendedPeopleIds = listState.recommendedPeople?.people?.map { it.id } ?: listOf()
      analytics.trackRecommendedPersonShow(eventId2, personId, newRecommendedPeopleIds)
    }
  }

  // Prevents tracking the same filter value multiple times in this session.
  private val trackedFilterValues = mutableListOf<String>()

  override fun persistFilters(eventId: String?, filters: Core_EventPeopleListViewFilterInput) {
    // Each value is tracked at most once per presenter; a value seen while eventId is null is
    // still recorded, so it is never tracked later.
    filters.mustEventFiltersIn.getOrNull()?.forEach { filter ->
      filter.values.forEach { filterValue ->
        if (!trackedFilterValues.contains(filterValue)) {
          trackedFilterValues.add(filterValue)
          eventId?.let { analytics.trackPeopleViewFilter(it, viewId, filterValue) }
        }
      }
    }
  }

  override fun createPageSource(): Observable<Page<PeopleListItem>> {
    // Becomes false once any filter set has been accepted into eventFiltersRelay, as the map step
    // below does after the first page.
    val doesNotAffectAvailableFilters =
      !filterCommunicator.eventFiltersRelay.hasValue()

    val firstFilter = filters.firstOrNull()
    val hasEmptyMustFilters =
      firstFilter?.mustEventFiltersIn?.getOrNull().isNullOrEmpty()

    // With no search and no must-filters, the first filter is replaced by one carrying only those
    // must-filters with the second field Absent; otherwise the filters pass unchanged.
    val updatedFilter =
      if (searchQuery == null && hasEmptyMustFilters) {
        listOf(
          Core_EventPeopleListViewFilterInput(
            firstFilter?.mustEventFiltersIn?.getOrNull().toOptional(),
            Optional.Absent
          )
        )
      } else {
        filters
      }

    return eventRepository
      .fetchPeopleList(
        eventId2,
        viewId,
        previousToken,
        searchQuery,
        updatedFilter,
        doesNotAffectAvailableFilters,
        true,
        PeopleSortOrder.toSortInput(sortOrder),
      )
      .doOnSubscribe { filterCommunicator.searchVisibleRelay.accept(true) }
      .doFinally { filterCommunicator.searchVisibleRelay.accept(false) }
      .map { newListState ->
        gridView = newListState.view.viewMode == Core_EventPeopleListViewModeEnum.GRID
        // gridView and listState are updated before the filters are published and the page is
        // built, so later reads see this page's data.
        listState =
          peopleListGenerator.map(
            newListState,
            eventId2,
          )
        listState.filters?.let { eventFilters -> filterCommunicator.eventFiltersRelay.accept(eventFilters) }

        val peopleItems = listState.people
          .map { PersonItemRow(it) }
        // Only people become PersonItemRow items; the recommended and online rows stay in
        // listState until mergeItems adds them.
        listState.pageInfoBis.bisToPageResult(
          peopleItems,
          listState.totalCount,
        )
      }
  }

  override fun onPreviousLoadStarted() {
    super.onPreviousLoadStarted()

    // Add a placeholder at the end
    val currentItems = state.items
    // An existing trailing placeholder is reused, so repeated load starts don't stack
    // placeholders.
    val itemsWithPlaceholder =
      if (currentItems.lastOrNull() is PlaceholderItem) {
        currentItems
      } else {
        // Seven placeholders when isRequestFinished is true, otherwise one.
        currentItems + repeatItem(PlaceholderItem, if (isRequestFinished) 7 else 1)
      }

    postStateDelayed(
      PeopleListViewState(
        itemsWithPlaceholder,
        isRefreshing = isRequestFinished,
        isVisible = listState.isVisible,
        message = null,
      )
    )
  }

  fun updateVisibility(eventId: String, isVisible: Boolean) {
    // The request runs on the io scheduler and its result is handled on the main scheduler.
    val single = eventRepository.setEventVisibility(eventId, isVisible).subscribeOn(schedulerProvider.ioScheduler).observeOn(schedulerProvider.mainScheduler)
    addDisposable(single.subscribeBy(this::onMyVisibilityUpdateError, this::onMyVisibilityUpdateSuccess))
  }

  // Copies the current state, so fields such as errorMessage carry over, unlike the fresh states
  // built in onPreviousLoadStarted and onPageError.
  override fun publishItems(items: List<PeopleListItem>) {
    postStateDelayed(
      state.copy(
        items = items,
        isRefreshing = false,
        isVisible = listState.isVisible,
        message = null,
      )
    )
  }

  override fun onPageError(throwable: Throwable) {
    Logger.error(throwable, "Error fetching attendees next page")
    val errorMessage = tracker.messageFor(throwable)
    // Removes the placeholders added by onPreviousLoadStarted, so only loaded items remain
    // alongside the error message.
    val newItems = state.items.filterNot { it is PlaceholderItem }

    postStateDelayed(
      PeopleListViewState(
        items = newItems,
        isRefreshing = false,
        isVisible = listState.isVisible,
        message = errorMessage,
      )
    )
  }

  override fun onRefreshStarted() {
    super.onRefreshStarted()
    val optionalEvent = eventRepository.getCachedEvent(eventId2)

    brileDorConfig =
      optionalEvent?.tabs?.nullIfEmptyCollection()?.let {
        BrileDorConfig(it)
      }
  }

  // Keeps the current items and visibility, sets errorMessage and clears message.
  private fun onMyVisibilityUpdateError(data: Throwable) {
    Logger.error(data, "Error updating visibility!")
    val errorMessage = tracker.messageFor(data)
    postStateDelayed(state.copy(errorMessage = errorMessage, message = null))
  }

  private fun onMyVisibilityUpdateSuccess(data: Boolean) {
    Logger.info("Success updating visibility to $data!")
    // data is the visibility value reported back; it picks the on or off text and is stored as
    // isVisible.
    val messageResource = if (data) PeopleStringRes.myVisibilityOn else PeopleStringRes.myVisibilityOff
    val message = stringResources.getString(messageResource)
    postStateDelayed(state.copy(isVisible = data, message = message))
  }

  override fun canLoadPrevious(): Boolean {
    // Previous pages load only when an event id is also set.
    return super.canLoadPrevious() && eventIdOrNull != null
  }

  private fun onPersonStatusChanged(data: PersonIdentifierWithStatusChange) {
    // Either identifier kind yields one id string, which is compared with each row through
    // matchesId.
    val statusChangeState =
      when (val identifier = data.identifier) {
        is PersonIdentifier.User -> identifier.userId
        is PersonIdentifier.EventPerson -> identifier.eventPersonId
      }

    val connectionIndicator = ConnectionIndicator.fromStatus(data.newPersonStatus)
    // Only PersonItemRow entries whose profile matches are rebuilt with the new indicator; all
    // other items pass through unchanged.
    val styledItems =
      state.items.map {
        when (it) {
          is PersonItemRow -> {
            if (it.simplePersonProfile.matchesId(statusChangeState))
              PersonItemRow(it.simplePersonProfile.withStatus(connectionIndicator))
            else it
          }

          else -> it
        }
      }

    postStateDelayed(state.copy(items = styledItems, message = null))
  }

  private fun hasActiveFilters(): Boolean {
    val firstFilter = filters.firstOrNull()
    val hasFiltersApplied = !firstFilter?.mustEventFiltersIn?.getOrNull().isNullOrEmpty()
    // A non-null searchQuery alone counts as active, as do any must-filters on the first filter.
    return searchQuery != null || hasFiltersApplied
  }

  // With a search or must-filter active, merged items are shown as they are; otherwise they are
  // grouped and the recommended and online rows go first.
  private fun aggregateItems(items: List<PeopleListItem>): List<PeopleListItem> =
    if (hasActiveFilters()) {
      items
    } else {
      peopleListSorter.aggregate(items, listState.recommendedPeople, listState.onlinePeople)
    }
}
