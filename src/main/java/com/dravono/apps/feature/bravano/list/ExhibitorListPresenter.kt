/*
 * Shows a paged, searchable, filterable list of exhibitors for either an event or a community.
 * initializeView must run before loading, since it sets viewId, listContext, eventId and
 * filterCommunicator, which createPageSource and the tracking calls read. Each page from the
 * repository first updates grid mode, sort order and event filters, then is mapped to list items,
 * and mergeItems joins it to what is shown, either sorted by name or grouped under headers.
 * Bookmark changes arrive from the communicator and from bookmarkExhibitor, and both replace the
 * matching exhibitor in state by id.
 */
package com.dravono.apps.feature.bravano.list

import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewSort
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.data.repository.ExhibitorListQueryInput
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.base.filter.BaseFilterPresenter
import com.dravono.apps.core.ui.base.filter.FilterStateRelays
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.feature.bravano.ExhibitorStrings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.event2.BookmarkScopeUpdater
import exhibitor2.ClassKey
import exhibitor2.Exhibitor
import exhibitor2.ExhibitorBookmarkMatcher
import exhibitor2.ExhibitorSummaryMapper
import exhibitor2.HeaderItem
import exhibitor2.ListItem
import javax.inject.Inject
import logging.Logger
import filterdata.FilterItem

/**
 * Pages ListItem values into a SimplePagingViewState and sends filters as a
 * Core_EventExhibitorListViewFilterInput.
 */
class ExhibitorListPresenter @Inject constructor(
        baseDependencies: BaseDependencies,
        private val stringResourceProvider: ResourceWrapper,
        private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
        private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator,
        private val exhibitorRepository: ExhibitorRepository,
        private val exhibitorSummaryDomainToUiConverter: ExhibitorSummaryMapper,
        private val exhibitorContextEditor: BookmarkScopeUpdater,
        private val exhibitorListAnalyticsUseCase: ExhibitorListTracker
) : BaseFilterPresenter<ListItem, SimplePagingViewState<ListItem>, Core_EventExhibitorListViewFilterInput>(baseDependencies) {

    /**
     * Set only by initializeView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewId: String
    private var gridView: Boolean = false
    /**
     * Exposed as pagingState. This object is never reassigned here.
     */
    private val itemsState = SimplePagingViewState<ListItem>(listOf(), false, null)
    private var endCursor: String? = null
    /**
     * Starts true and is overwritten by every loaded page. It chooses which merge path mergeItems
     * takes.
     */
    private var sortByName = true
    /**
     * Starts false and is returned by canChangeState.
     */
    private var filterable: Boolean = false
    private var listContext: ExhibitorListContext? = null
    /**
     * Filter values already reported to analytics. Values are matched by string alone, so a value
     * is tracked once even if it appears under two filter ids.
     */
    private val trackedFilterValues = mutableListOf<String>()

    override fun onSubscribed() {
        super.onSubscribed()
        // Each new subscription starts from an empty list with no error.
        updateState(SimplePagingViewState(listOf(), false, null))
        // On each bookmark change, every exhibitor in the current list that
        // ExhibitorBookmarkMatcher accepts gets its context rewritten with the new bookmark flag.
        addDisposable(exhibitorBookmarkCommunicator.bookmarkStateObservable
            .observeOn(schedulerProvider.ioScheduler)
            .subscribeBy(onNext = { bookmarkState ->
                state.items
                    .filterIsInstance<Exhibitor>()
                    .filter { ExhibitorBookmarkMatcher.isBookmarked(it, bookmarkState) }
                    .forEach { exhibitor ->
                        val newContext = exhibitorContextEditor.applyBookmark(bookmarkState.isBookmarked, exhibitor.context)
                        updateExhibitor(exhibitor.copy(context = newContext))
                    }
            }))
    }

    override fun persistSearchQuery(eventId: String?, query: String) {
        // The search text is reported to analytics. requireNotNull throws if initializeView has
        // not set listContext.
        exhibitorListAnalyticsUseCase.trackSearch(requireNotNull(listContext), viewId, query)
    }

    override fun mergeItems(current: List<ListItem>, list: List<ListItem>): List<ListItem> {
        return ArrayList<ListItem>().also {
            // Sorted mode drops placeholders and headers from the current list, appends the new
            // page and re-sorts everything by name.
            if (sortByName) {
                it.addAll(current.asSequence()
                        .filterIsInstance<Exhibitor>()
                        .plus(list)
                        .sortedWith(ExhibitorNameComparator())
                )
            } else {
                // Placeholders and old headers are dropped and headers rebuilt on each merge.
                // Bravano repeating a key are kept once, and groups keep the order their first
                // exhibitor appears in.
                current.asSequence()
                    .filterIsInstance<Exhibitor>()
                    .plus(list)
                    .distinctBy { it.key }
                    .groupBy {
                        (it as Exhibitor).group.nullIfEmpty()
                    }.also { groupedBravano ->
                        val hasMoreThanOneGroup = groupedBravano.keys.size > 1
                        // groupBy keeps groups in the order their keys first appear. For example,
                        // A in "X", then B with a null key, then C in "X" gives header X, A, C,
                        // the ungrouped header, B.
                        groupedBravano.forEach { (key, value) ->
                            when {
                                // A named group always gets its own header.
                                key != null -> it.add(HeaderItem(key))
                                // The "ungrouped" header shows only beside named groups; a list
                                // with nothing but ungrouped bravano gets no header at all.
                                hasMoreThanOneGroup -> it.add(
                                    HeaderItem(stringResourceProvider.getString(ExhibitorStrings.ungroupedHeader))
                                )
                                else -> {
                                    /* Don't add unknown group if there is only 1 group */
                                }
                            }
                            it.addAll(value)
                        }
                    }
            }
        }
    }

    override val pagingState: SimplePagingViewState<ListItem>
        get() = itemsState

    fun initializeView(listContext: ExhibitorListContext, viewId: String, communicator: FilterStateRelays) {
        // A community list has no event, so the repository is queried with a null eventId.
        eventId = when (listContext) {
            is ExhibitorListContext.Community -> null
            is ExhibitorListContext.Event -> listContext.eventId
        }
        this.viewId = viewId
        filterCommunicator = communicator
        this.listContext = listContext
    }

    fun isGridView() = gridView

    override fun mapToFilters(filters: List<FilterItem>): Core_EventExhibitorListViewFilterInput {
        // Each FilterItem becomes one filter-in entry carrying its id and values.
        return filters.map { Core_EventFilterInInput(filterId = it.id, values = it.values) }
            .toOptional()
            .let {
                Core_EventExhibitorListViewFilterInput(mustEventFiltersIn = it)
            }
    }

    override fun persistFilters(eventId: String?, filters: Core_EventExhibitorListViewFilterInput) {
        // An absent filter list reports nothing.
        filters.mustEventFiltersIn.getOrNull()?.forEach { input ->
            input.values.forEach {
                if (!trackedFilterValues.contains(it)) {
                    trackedFilterValues.add(it)
                    // Reported once per value for this presenter's lifetime.
                    exhibitorListAnalyticsUseCase.trackFilter(requireNotNull(listContext), viewId, it)
                }
            }
        }
    }

    fun bookmarkExhibitor(exhibitor: Exhibitor) {
        // Each exhibitor the flow emits replaces the one with the same id. An error ends the flow
        // and sets the error message instead.
        viewModelScope.launch {
            bookmarkExhibitorUseCase.observeExhibitor(exhibitor)
                    .catch { showBookmarkError(it) }
                    .collect(::updateExhibitor)
        }
    }

    /**
     * The request pages with previousToken. includeFilters stays true only until the event filters
     * relay holds a value, so filter definitions are requested until the first response supplies
     * them.
     */
    override fun createPageSource(): Observable<Page<ListItem>> = exhibitorRepository.getBravano(
            eventId = eventId,
            input = ExhibitorListQueryInput(
                viewId = viewId,
                after = previousToken,
                search = searchQuery,
                filters = filters,
                includeFilters = !filterCommunicator.eventFiltersRelay.hasValue()
            )
        )
            .doOnSubscribe { filterCommunicator.searchVisibleRelay.accept(true) }
            .doFinally { hideLoading() }
            .doOnNext {
                // Every page overwrites grid mode with the mode the server returns.
                setGridView(it.viewMode == Core_EventExhibitorListViewModeEnum.GRID)
                val eventFilters = it.eventFilters
                if (eventFilters != null) {
                    // Publishing the filters also turns includeFilters off for later requests.
                    applyEventFilters(eventFilters)
                }
                setEndCursor(it.eventTitle)
            }
            .map {
                val totalCount = it.totalCount
                val list = it.bravano.map(exhibitorSummaryDomainToUiConverter::toExhibitor)
                // Each page sets the sort mode that mergeItems reads.
                setSortByName(it.listSort == Core_EventExhibitorListViewSort.NAME)
                it.pageInfo.bisToPageResult<ListItem>(list, totalCount)
            }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        var newList = state.items
        // If the list already ends with a placeholder, no more are added, so repeated starts don't
        // stack them. Otherwise 7 are added when the request is finished and 1 when it is not.
        if (state.items.lastOrNull() !is ClassKey) {
            val count = if (isRequestFinished) LOADING_ITEMS_COUNT_REQUEST_FINISHED else LOADING_ITEMS_COUNT_REQUEST_NOT_FINISHED
            newList = newList + repeatItem(ClassKey, count)
        }
        updateState(SimplePagingViewState(newList, isRequestFinished))
    }

    override fun canChangeState() = filterable

    override fun publishItems(items: List<ListItem>) {
        // Replacing the items also clears the loading flag and any error.
        updateState(SimplePagingViewState(items, false, null))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching bravano next page")

        val exceptionError = tracker.messageFor(throwable)
        // Placeholders are removed, loaded items stay, and the error message is attached.
        val listWithoutIdle = state.items.filterNot { it is ClassKey }
        updateState(SimplePagingViewState(listWithoutIdle, false, exceptionError))
    }

    private fun updateExhibitor(exhibitor: Exhibitor) {
        val list = state.items
            .map {
                if (it is Exhibitor && it.id == exhibitor.id) {
                    exhibitor
                } else {
                    it
                }
            }
        // copy keeps the loading flag and error message and changes only the items.
        updateState(state.copy(items = list))
    }

    private fun showBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking exhibitor")
        // Keeps the current items and sets the error message from the tracker.
        postState(state.copy(errorMessage = tracker.messageFor(throwable)), throwable)
    }

    private fun hideLoading() {
        // Runs from doFinally, so it fires after success, error or disposal.
        filterCommunicator.searchVisibleRelay.accept(false)
    }

    private fun applyEventFilters(filters: List<EventFilter>) {
        filterCommunicator.eventFiltersRelay.accept(filters)
    }

    private fun setEndCursor(endCursor: String?) {
        this.endCursor = endCursor
    }

    private fun setGridView(gridView: Boolean) {
        this.gridView = gridView
    }

    /**
     * Casts both items to Exhibitor and orders them by name with compareValues.
     */
    private class ExhibitorNameComparator : Comparator<ListItem> {
        override fun compare(exhibitor1: ListItem, exhibitor2: ListItem) =
                compareValues((exhibitor1 as Exhibitor).name, (exhibitor2 as Exhibitor).name)
    }

    private fun setSortByName(sortByName: Boolean) {
        this.sortByName = sortByName
    }

    companion object {
        // Number of loading placeholders appended while the next page loads
        private const val LOADING_ITEMS_COUNT_REQUEST_FINISHED = 7
        /**
         * Used while the request is not yet finished.
         */
        private const val LOADING_ITEMS_COUNT_REQUEST_NOT_FINISHED = 1
    }
}
