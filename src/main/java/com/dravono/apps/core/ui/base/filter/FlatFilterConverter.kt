/*
 * Builds a FlatFilter from an EventFilter. Each value becomes a Checkable whose checked flag comes
 * from the filter with the same id in the current list and whose colour is taken from the value's
 * hex colour. When a value has no colour, the app's default primary colour is used instead.
 */
package com.dravono.apps.core.ui.base.filter

import app.di.core.AppColoringManager
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.core.ui.utils.parseColorOrDefault
import app.filter.Checkable
import app.filter.Filter
import app.filter.FilterType
import app.filter.FlatFilter
import javax.inject.Inject

class FlatFilterConverter @Inject constructor(
    private val coloringManager: AppColoringManager,
) {

    private fun isValueSelected(filterId: String, filterValueId: String, currentFilters: List<Filter>): Boolean {
        // If no current filter has this id the value is unchecked, so with an empty currentFilters
        // every value is unchecked.
        val filter = currentFilters.find { it.id == filterId } ?: return false
        return filter.isChecked(filterValueId)
    }


    private fun createValues(filter: EventFilter, currentFilters: List<Filter>): List<Checkable> {
        // Values keep their input order, and each value's id serves as both the Checkable id and
        // its filterValueId.
        return filter.values.map {
            Checkable(
                id = it.id,
                name = it.value,
                isChecked = isValueSelected(filter.id, it.id, currentFilters),
                color = parseColor(it.color),
                filterValueId = it.id
            )
        }
    }

    /**
     * Only a null colour falls back to the default coloring's primary colour; any non-null string
     * goes to parseColorOrDefault.
     */
    private fun parseColor(filterValueHexColor: String?): Int = if (filterValueHexColor == null) {
        coloringManager.getDefaultColoring().primaryColor
    } else {
        filterValueHexColor.parseColorOrDefault()
    }

    fun convert(filter: EventFilter, currentFilters: List<Filter>, type: FilterType): FlatFilter {

        return FlatFilter(
            id = filter.id,
            type = type,
            title = filter.name,
            displayTitle = filter.displayName,
            items = createValues(filter, currentFilters)
        )
    }
}
