package com.dravono.apps.core.ui.base.filter

import com.dravono.apps.android.coreapi.fragment.EventFilter
import app.filter.Checkable
import javax.inject.Inject

class FilterOptionMapper @Inject constructor() {

    /**
     * Map raw filter options to nested list of [Checkable] objects, one list per value path
     */
    fun buildFilterGroups(values: List<EventFilter.Value>): List<List<Checkable>> {
        // On duplicate values the last id wins.
        val lookupMap = values.associate {
            it.value to it.id // filter value to id lookup
        }

        // Options with a null path are dropped. A path entry whose value matches no option gets a
        // null originId.
        return values.mapNotNull { valueItem ->
            valueItem.path?.map { path ->
                Checkable(
                    id = path.value,
                    name = path.text,
                    filterValueId = lookupMap[path.value]
                )
            }
        }
    }
}
