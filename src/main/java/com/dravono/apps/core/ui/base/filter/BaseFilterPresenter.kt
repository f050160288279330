/*
 * Paging view model base that turns filter selections and search text arriving through a shared
 * FilterStateRelays into list refreshes. On the first refresh it subscribes to the relays.
 * Selected filters are debounced, mapped by the subclass into F and stored in filters, while
 * distinct search events update searchQuery; both setters trigger refresh. Subclasses supply the
 * mapping and the persistence of filters and submitted queries. After each page is handled, its
 * totalCount is published back through pageIndexRelay.
 */
package com.dravono.apps.core.ui.base.filter

import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.PagingViewState
import filterdata.FilterItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

abstract class BaseFilterPresenter<ITEM : Any, S : PagingViewState<ITEM>, F : Any>(
    baseDependencies: BaseDependencies,
) : PagingViewModel<ITEM, S>(baseDependencies) {

    /**
     * Must be assigned before the first onRefreshStarted, because that is when
     * subscribeToCommunicator reads it.
     */
    lateinit var filterCommunicator: FilterStateRelays
    var searchQuery: String? = null
        protected set(value) {
            // Setting an equal value returns early, so a repeated identical query does not refresh
            // again.
            if (value == field) return
            field = value
            refresh()
        }
    /**
     * Holds the query last passed to persistSearchQuery, so submitting the same query twice in a
     * row persists it only once.
     */
    private var lastSubmittedQuery: String? = null
    /**
     * Set before subscribing, so later refreshes do not add a second pair of subscriptions.
     */
    private var isSubscribed = false

    var filters: List<F> = listOf()
        set(value) {
            field = value
            refresh()
        }

    private fun subscribeToCommunicator() {
        isSubscribed = true
        // Only the last selection in a 250 ms burst reaches mapToFilters, so three quick toggles
        // cause a single onFiltersChanged and one refresh.
        filterCommunicator.observeSelectedFilters()
            .debounce(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { mapToFilters(it) }
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onNext = { onFiltersChanged(it) })
            .disposeOnClear()
        // distinctUntilChanged drops a Search equal to the previous one, so re-sending the same
        // query and flag does nothing.
        filterCommunicator.searchRelay
            .distinctUntilChanged()
            .subscribeBy(onNext = ::onSearch)
            .disposeOnClear()
    }

    private fun onSearch(search: FilterStateRelays.Search) {
        val query = search.query.nullIfBlank()
        // searchQuery changes for every distinct event, even one that was not submitted, so typing
        // alone refreshes the list while persisting needs the checks below.
        searchQuery = query
        query?.let {
            if (shouldSearch(it, search.isSubmitted)) {
                lastSubmittedQuery = query
                persistSearchQuery(eventIdOrNull, query)
            }
        }
    }

    private fun shouldSearch(query: String, isExplicitSearch: Boolean): Boolean {
        val canSearch = query.length >= 2
        val searchQueryChanged = query != lastSubmittedQuery
        // With lastSubmittedQuery "a": submitted "ab" gives true, submitted "a" gives false (too
        // short), "ab" submitted again gives false, and "abc" not submitted gives false.
        return isExplicitSearch && canSearch && searchQueryChanged
    }

    protected open fun onFiltersChanged(newFilters: F) {
        filters = listOf(newFilters)
        persistFilters(eventIdOrNull, newFilters)
    }

    protected abstract fun mapToFilters(filters: List<FilterItem>): F

    protected abstract fun persistFilters(eventId: String?, filters: F)

    protected abstract fun persistSearchQuery(eventId: String?, query: String)

    override fun handlePreviousPage(
        initialPage: Boolean,
        previousResponseForThisPage: Page<ITEM>,
        currentResponseForThisPage: Page<ITEM>,
        ignoreCurrentState: Boolean,
    ) {
        super.handlePreviousPage(
            initialPage,
            previousResponseForThisPage,
            currentResponseForThisPage,
            ignoreCurrentState
        )
        // EventFilterPresenter combines this value with searchVisibleRelay and shows it as
        // resultsCount.
        filterCommunicator.pageIndexRelay.accept(currentResponseForThisPage.totalCount)
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()
        // Subscribing here rather than at construction means filterCommunicator, a lateinit, only
        // has to be set before the first refresh.
        if (!isSubscribed) {
            subscribeToCommunicator()
        }
    }

    companion object

}
