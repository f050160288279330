/*
 * Loads one program view's aggregation list for an event and feeds filter data back to the shared
 * filter relays. initialize must run before the first load, since it sets viewId and
 * filterCommunicator, which createPageSource and handlePreviousPage use. Each fetch stores the
 * title, publishes the event's filters and records totalCount, which handlePreviousPage then sends
 * on after the base class has handled the page. Filter and search changes are reported to
 * analytics only when an event id is known.
 */
package com.dravono.apps.feature.sessions.list

import app.presentation.mapping.AggregationDateValue
import app.presentation.mapping.AggregationMapper
import app.presentation.mapping.AggregationValueBase
import app.presentation.mapping.EmptyAggregationValue
import com.dravono.apps.android.coreapi.ProgramListInfoQuery
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.filter.BaseFilterPresenter
import com.dravono.apps.core.ui.base.filter.FilterStateRelays
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.tracking.EventTracker
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import logging.Logger
import filterdata.FilterItem
import app.programlist.params.ProgramParams

class ProgramFilterViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val analytics: EventTracker,
    private val aggregationConverter: AggregationMapper
) :
    BaseFilterPresenter<AggregationValueBase, SimplePagingViewState<AggregationValueBase>, List<FilterItem>>(baseDependencies) {

    override val pagingState = SimplePagingViewState<AggregationValueBase>()
    private var morePages: Boolean = false
    var visitsConfig: BrileDorConfig? = null
        private set

    private var totalCount: Int = 0

    var title: String = ""

    private lateinit var viewId: String

    /**
     * Records every filter value already reported, so each value is tracked once for the life of
     * this view model.
     */
    private val selectedFilterIds = mutableListOf<String>()

    fun initialize(viewId: String, eventId: String, communicator: FilterStateRelays) {
        this.eventId = eventId
        this.viewId = viewId
        filterCommunicator = communicator
    }

    override fun mapToFilters(filters: List<FilterItem>): List<FilterItem> =
        filters

    override fun persistFilters(eventId: String?, filters: List<FilterItem>) {
        // Example: values [a, b] then [a, c] track a and b, then only c.
        filters.forEach { filterItem ->
            filterItem.values.forEach {
                if (it !in selectedFilterIds) {
                    selectedFilterIds.add(it)
                    eventId?.let { eventId ->
                        analytics.trackPlanningsViewFilter(eventId,viewId, it)
                    }
                }
            }
        }
    }

    override fun persistSearchQuery(eventId: String?, query: String) {
        eventId?.let {
            analytics.trackPlanningViewSearch(it,viewId, query)
        }
    }

    /**
     * If the current list holds any date values, the result keeps only date values from both
     * lists, one per date and sorted by date. For example, current [d2, d1] and new [d1, d3] give
     * [d1, d2, d3]. Otherwise, current is de-duplicated by id and new is appended as it is.
     */
    override fun mergeItems(
        current: List<AggregationValueBase>,
        new: List<AggregationValueBase>
    ): List<AggregationValueBase> {
        val oldDateFilters = current.filterIsInstance<AggregationDateValue>()
        val newDatesFilter = new.filterIsInstance<AggregationDateValue>()
        return if (oldDateFilters.isNotEmpty()) {
            oldDateFilters
                .asSequence()
                .plus(newDatesFilter)
                .distinctBy { it.date }
                .sortedBy { it.date }
                .toList()
        } else {
            current
                .asSequence()
                .distinctBy { it.id }
                .plus(new).toList()
        }
    }

    override fun createPageSource(): Observable<Page<AggregationValueBase>> {
        // The query uses eventId2, the current search query and the most recent filter list, or no
        // filters if none was set yet.
        return eventRepository
            .fetchProgramListInfo(
                ProgramParams(
                    viewId = viewId,
                    eventId = eventId2,
                    query = searchQuery,
                    filters = filters.lastOrNull().orEmpty()
                )
            )
            .doOnNext {response: ProgramListInfoQuery.Data->
                title = response.eventConfig.title
                // Publishes this event's filters to the shared relay as a side effect of every
                // response, before the page is built.
                filterCommunicator.eventFiltersRelay.accept(
                    response.filterData.filters.map {  filter ->
                        filter.eventFilter
                    }
                )
            }
            .map { response ->
                totalCount = response.data.plannings.totalCount
                // Null navigation entries are dropped, and a null navigation list gives no
                // aggregations.
                val aggregations: List<AggregationValueBase> = response.data.navigation?.mapNotNull {
                    it?.let { navigation -> aggregationConverter.toAggregationValue(navigation.aggregation) }
                } ?: emptyList()
                // An empty result becomes a single EmptyAggregationValue, so the page is never
                // empty.
                val data = aggregations.ifEmpty { listOf(EmptyAggregationValue) }
                Page.of(data)
            }
    }


    override fun canLoadNext() = morePages

    override fun publishItems(items: List<AggregationValueBase>) {
        updateState(SimplePagingViewState(items))
    }

    override fun handlePreviousPage(
        initialPage: Boolean,
        previousResponseForThisPage: Page<AggregationValueBase>,
        currentResponseForThisPage: Page<AggregationValueBase>,
        ignoreCurrentState: Boolean
    ) {
        super.handlePreviousPage(
            initialPage,
            previousResponseForThisPage,
            currentResponseForThisPage,
            ignoreCurrentState
        )
        // Sends the totalCount saved by the latest fetch through the page index relay.
        filterCommunicator.pageIndexRelay
            .accept(totalCount)
    }

    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching members next page")
        val errorMessage = tracker.messageFor(throwable)
        // Keeps the items already in the state and attaches a message derived from the error.
        updateState(SimplePagingViewState(state.items, false, errorMessage))
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()
        // Stays null when no event is cached for eventId2, or when its tabs are null or rejected
        // by nullIfEmptyCollection.
        visitsConfig = eventRepository
            .getCachedEvent(eventId2)
            ?.tabs
            ?.nullIfEmptyCollection()
            ?.run { BrileDorConfig(this) }
        // Replaces the state with a refreshing state, so earlier items are not carried into the
        // new load.
        updateState(SimplePagingViewState(isRefreshing = true))
    }
}
