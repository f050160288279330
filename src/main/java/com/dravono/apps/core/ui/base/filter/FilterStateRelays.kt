/*
 * Shared filter and search state, held in behavior relays that replay their latest value to each
 * new subscriber. The page index and search visibility relays start with defaults. The other
 * relays emit nothing until a first value is accepted. observeSelectedFilters turns each
 * selected-filter list into filter items that carry only checked value ids.
 */
package com.dravono.apps.core.ui.base.filter

import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.di.scope.ActivitySingleton
import filterdata.FilterItem
import app.filter.Filter
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@ActivitySingleton
class FilterStateRelays @Inject constructor() {

    val pageIndexRelay = BehaviorRelay.createDefault(0)
    val searchVisibleRelay = BehaviorRelay.createDefault(false)
    val eventFiltersRelay = BehaviorRelay.create<List<EventFilter>>()

    /**
     * Source for observeSelectedFilters. A filter is dropped from that output when none of its
     * checked items carries a filterValueId.
     */
    val selectedFiltersRelay = BehaviorRelay.create<List<Filter>>()

    val searchTermsRelay = BehaviorRelay.create<List<String>>()
    val searchRelay = BehaviorRelay.create<Search>()

    data class Search(
        val query: String?,
        val isSubmitted: Boolean
    )

    /**
     * Maps the selected [Filter] objects to [FilterItem]s holding their checked values
     */
    fun observeSelectedFilters(): Observable<List<FilterItem>> =
        selectedFiltersRelay.map { filters ->
            filters.mapNotNull { filter ->
                FilterItem(
                    id = filter.id,
                    values = filter.checkedItems
                        .mapNotNull { it.filterValueId }
                        .nullIfEmptyCollection()
                        ?: return@mapNotNull null // filters without checked values are skipped
                )
            }
        }
}
