/*
 * Loads a paged list of the exhibitors linked to one exhibitor within an event and shapes it for
 * display, adding category headers when the results span more than one group. setExhibitorContext
 * must be called before paging starts, because createPageSource reads the lateinit exhibitorId.
 * Each fetched page is mapped to Exhibitor items, merged with the exhibitors already shown and
 * regrouped. ClassKey placeholders mark a load in progress and are removed when a page fails.
 * Bookmark changes arrive from the shared communicator or from refreshExhibitor, and both replace
 * the matching exhibitor in place through updateExhibitor.
 */
package com.dravono.apps.feature.bravano.linked

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.viewModelScope
import app.event2.BookmarkScopeUpdater
import timber.log.Timber
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.filter.BaseFilterPresenter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.feature.bravano.ExhibitorStrings
import exhibitor2.ClassKey
import exhibitor2.Exhibitor
import exhibitor2.ExhibitorBookmarkMatcher
import exhibitor2.ExhibitorMapper
import exhibitor2.HeaderItem
import exhibitor2.ListItem
import filterdata.FilterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class LinkedBravanoViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val stringResourceProvider: ResourceWrapper,
    private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
    private val exhibitorConverter: ExhibitorMapper,
    private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator,
    private val exhibitorContextEditor: BookmarkScopeUpdater,
) : BaseFilterPresenter<ListItem, SimplePagingViewState<ListItem>, Core_EventExhibitorListViewFilterInput>(baseDependencies) {
    /**
     * Reading this before setExhibitorContext has run throws UninitializedPropertyAccessException.
     */
    private lateinit var exhibitorId: String
    private var seeMoreVisible = false

    override val pagingState: SimplePagingViewState<ListItem> = SimplePagingViewState(items = emptyList())
    /**
     * Filters are not stored, so each filter change only affects the request built from them.
     */
    override fun persistFilters(eventId: String?, filters: Core_EventExhibitorListViewFilterInput) {}

    /**
     * Each FilterItem becomes one Core_EventFilterInInput carrying that item's id and values.
     */
    override fun mapToFilters(filters: List<FilterItem>): Core_EventExhibitorListViewFilterInput {
        return Core_EventExhibitorListViewFilterInput(
            mustEventFiltersIn = filters.map { Core_EventFilterInInput(it.id, it.values) }.toOptional(),
        )
    }

    override fun persistSearchQuery(eventId: String?, query: String) {}

    override fun onSubscribed() {
        super.onSubscribed()
        // The list is cleared before the bookmark subscription starts, so bookmark events only
        // ever see items loaded after subscription.
        updateState(SimplePagingViewState(items = emptyList()))
        listenForLoveSessionItems()
    }

    fun setExhibitorContext(eventId: String, exhibitorId: String) {
        this.exhibitorId = exhibitorId
        this.eventId = eventId
    }

    override fun mergeItems(
        current: List<ListItem>,
        new: List<ListItem>
    ): List<ListItem> {
        // Only Exhibitor items are kept from the current list, which drops earlier headers and
        // ClassKey placeholders before regrouping. distinctBy keeps the first item for each key,
        // so an exhibitor that is already shown keeps its position and its current value.
        val itemsMerged = current.asSequence()
            .filter { it is Exhibitor }
            .plus(new)
            .distinctBy { it.key }

        // The cast assumes every item in new is an Exhibitor. groupBy keeps keys in the order they
        // first appear, so sections follow the arrival order of their first exhibitor.
        val itemsGroupedByCategory = itemsMerged.groupBy { (it as Exhibitor).groupBy.nullIfEmpty() }
        // Headers are only added when the bravano span more than one group
        val areBravanoSplitByCategories = itemsGroupedByCategory.size > 1
        val items = mutableListOf<ListItem>()
        for ((category, categoryItems) in itemsGroupedByCategory) {
            // For example, two "Gold" exhibitors and one with a null group give: Gold header, two
            // items, Uncategorized header, one item. If there is only one group, the items are
            // returned with no header.
            if (category != null && areBravanoSplitByCategories) {
                items += HeaderItem(category)
            } else if (areBravanoSplitByCategories) {
                items += HeaderItem(stringResourceProvider.getString(ExhibitorStrings.uncategorized))
            }
            items += categoryItems
        }
        return items
    }

    override fun createPageSource(): Observable<Page<ListItem>> {
        // The stored previousToken is passed as the cursor, so each call continues from the last
        // page that was received.
        return eventRepository.fetchBravanoLinked(
            exhibitorId = exhibitorId,
            after = previousToken,
            search = null,
            eventId = eventId2,
        )
            .map { data ->
                val exhibitorData = data.bravano
                // totalCount becomes the page's total, and each node is mapped with the same
                // eventId2 that was sent in the request.
                val maxCount = exhibitorData.onCore_BravanoConnection.totalCount
                val pageInfo = exhibitorData.onCore_BravanoConnection.pageInfo.pageInfoBis
                val nodes = exhibitorData.onCore_BravanoConnection.nodes.map {
                    exhibitorConverter.mapEventInfo(it.basicEventExhibitorInfo, eventId2)
                }
                pageInfo.bisToPageResult(nodes, maxCount)
            }
    }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        var items = state.items
        // Placeholders are added only if the list does not already end with one, so repeated load
        // starts do not stack them. The count is 7 when isRequestFinished is true and 1 otherwise,
        // and the same flag sets isRefreshing.
        if (items.lastOrNull() !is ClassKey) {
            items = items + repeatItem(ClassKey, if (isRequestFinished) 7 else 1)
        }
        updateState(SimplePagingViewState(items = items, isRefreshing = isRequestFinished))
    }

    /**
     * In the shown code seeMoreVisible starts as false.
     */
    override fun canChangeState(): Boolean {
        return seeMoreVisible
    }

    override fun publishItems(items: List<ListItem>) {
        updateState(SimplePagingViewState(items))
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching bravano next page")
        val errorMessage = tracker.messageFor(throwable)
        // On failure the placeholders are removed, but bravano already loaded stay visible.
        val items = state.items.filter { it !is ClassKey }
        updateState(SimplePagingViewState(items = items, isRefreshing = false, errorMessage = errorMessage))
    }

    private fun listenForLoveSessionItems() {
        addDisposable(
            exhibitorBookmarkCommunicator.bookmarkStateObservable
                .observeOn(schedulerProvider.ioScheduler)
                .subscribeBy { loveState ->
                    val exhibitor = state.items.filterIsInstance<Exhibitor>()
                        .filter { ExhibitorBookmarkMatcher.isBookmarked(it, loveState) }
                    exhibitor.forEach {
                        val resolverExhibitor = it.copy(
                            context = exhibitorContextEditor.applyBookmark(loveState.isBookmarked, it.context)
                        )
                        updateExhibitor(resolverExhibitor)
                    }
                }
        )
    }

    private fun updateExhibitor(exhibitor: Exhibitor) {
        // Every Exhibitor with the same id is replaced, and all other items keep their positions.
        val s = state.items.map {
            if (it is Exhibitor && it.id == exhibitor.id) {
                exhibitor
            } else it
        }
        updateState(
            state.copy(items = s)
        )
    }

    private fun showBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking exhibitor")
        val errorMessage = tracker.messageFor(throwable)
        // The throwable is passed along with the state that carries the error message.
        postState(state.copy(errorMessage = errorMessage), throwable)
    }

    fun refreshExhibitor(exhibitor: Exhibitor) {
        // Each exhibitor emitted by the flow replaces the shown copy. An upstream error shows the
        // bookmark error and ends this collection.
        viewModelScope.launch {
            bookmarkExhibitorUseCase.observeExhibitor(exhibitor)
                .catch { showBookmarkError(it) }
                .collect { updateExhibitor(it) }
        }
    }
}
