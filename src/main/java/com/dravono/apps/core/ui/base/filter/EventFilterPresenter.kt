/*
 * View model for the filter screen that mirrors and edits the state held in a FilterStateRelays.
 * bind attaches to the relays and feeds the result count and flag, the available event filters and
 * the search text into FilterViewState. User edits go back through the relays, where
 * BaseFilterPresenter picks them up and refreshes its list. bind must run before any other public
 * method, because communicator is lateinit.
 */
package com.dravono.apps.core.ui.base.filter

import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.filter.FilterFragmentViewState as FilterViewState
import com.dravono.apps.core.ui.base.filter.FilterStateRelays as FilterCommunicator
import com.dravono.apps.core.ui.utils.replaceAt
import app.filter.Checkable
import app.filter.Filter
import app.filter.FilterType
import app.filter.TreeFilter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger
import tree.Tree

class EventFilterPresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    private val flatFilterConverter: FlatFilterConverter,
    private val eventFilterValueConverter: FilterOptionMapper,
) : BaseEventViewModel<FilterViewState>(baseDependencies) {

    private lateinit var communicator: FilterCommunicator

    /**
     * Kept apart so that bind can drop only its own subscriptions when it is called again.
     */
    private val bindDisposables = CompositeDisposable()

    override fun onCleared() {
        bindDisposables.clear()
        super.onCleared()
    }

    init {
        // Starting with an empty list lets the first emission through the isNotEmpty guard in
        // onFilters.
        updateState(FilterViewState(emptyList()))
    }

    private fun pushFiltersToCommunicator(filters: List<Filter>) {
        // A null relay value never equals the list, so the first push always goes through. Pushing
        // an equal list is skipped, so it does not wake the debounced subscriber in
        // BaseFilterPresenter and cause a refresh.
        if (communicator.selectedFiltersRelay.getValue() != filters) {
            communicator.selectedFiltersRelay.accept(filters)
        }
    }

    private fun onConfig(config: Pair<Int, Boolean>) {
        val (resultsCount, isLoading) = config
        updateState(state.copy(resultsCount = resultsCount, isLoading = isLoading))
    }

    private fun onFilters(filters: List<EventFilter>) {
        // If the first emission is empty or every entry is dropped, the list stays empty and the
        // next emission is still accepted.
        if (state.filters.isNotEmpty()) {
            // Only init filters once
            return
        }
        // Because of the guard above, state.filters is empty here, so FlatFilterConverter finds no
        // match and every value starts unchecked. UNKNOWN__ entries map to null and are dropped,
        // so the result can be shorter than the input.
        val filterItems = filters.mapNotNull { filter ->
            when (filter.display) {
                Core_EventFilterDisplay.LIST -> flatFilterConverter.convert(filter, state.filters, FilterType.LIST_MULTIPLE_CHOICE)
                Core_EventFilterDisplay.TAGS -> flatFilterConverter.convert(filter, state.filters, FilterType.TAGS)
                Core_EventFilterDisplay.TREE -> filter.toTreeFilter()
                Core_EventFilterDisplay.UNKNOWN__ -> {
                    Logger.log("Unsupported filter type: $filter")
                    null
                }
            }
        }
        updateState(state.copy(filters = filterItems))
    }

    private fun onSearchQuery(search: FilterCommunicator.Search) {
        updateState(state.copy(query = search.query))
    }

    private fun EventFilter.toTreeFilter(): TreeFilter {
        // A synthetic root with no filterValueId holds every group from buildFilterGroups.
        val root = Tree(Checkable("", "root", filterValueId = null))
        eventFilterValueConverter.buildFilterGroups(values).forEach { child ->
            root.addPath(child)
        }
        return TreeFilter(
            id = id,
            type = FilterType.LIST_MULTIPLE_CHOICE,
            title = name,
            displayTitle = displayName,
            tree = root
        )
    }

    fun submitSearch(query: String, isSubmitted: Boolean) {
        // State is not changed here; state.query follows once searchRelay echoes the event back
        // through onSearchQuery.
        communicator.searchRelay.accept(FilterCommunicator.Search(query, isSubmitted))
    }

    fun bind(communicator: FilterCommunicator) {
        this.communicator = communicator
        // Clearing first stops a second bind from delivering each event twice.
        bindDisposables.clear()
        // Seeds state from a selection already in the relay. This replaces the whole state, and a
        // non-empty list also makes onFilters ignore eventFiltersRelay.
        communicator.selectedFiltersRelay.getValue()?.let { filters ->
            updateState(FilterViewState(filters))
        }
        // combineLatest emits only after both relays have emitted, then again on every change to
        // either one.
        Observables.combineLatest(
            communicator.pageIndexRelay,
            communicator.searchVisibleRelay
        )
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onNext = ::onConfig)
            .addTo(bindDisposables)

        communicator.eventFiltersRelay
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onNext = ::onFilters)
            .addTo(bindDisposables)

        communicator.searchRelay
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onNext = ::onSearchQuery)
            .addTo(bindDisposables)
    }

    fun updateFilter(filter: Filter) {
        val currentFilters = state.filters
        val index = currentFilters.indexOfFirst { it.id == filter.id }
        // A filter whose id is not in the current list is ignored.
        if (index < 0) return

        val newFilters = currentFilters.replaceAt(index, filter)
        replaceState(state.copy(filters = newFilters))
        pushFiltersToCommunicator(newFilters)
    }

    fun resetFilters() {
        val filters = state.filters.map { filter -> filter.uncheckAll() }
        updateState(state.copy(filters = filters, query = null))
        // isSubmitted is false, so BaseFilterPresenter never persists this empty search.
        communicator.searchRelay.accept(FilterCommunicator.Search(null, false))
        pushFiltersToCommunicator(filters)
    }
}
