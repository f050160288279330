package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput

/**
 * Holds all the variables needed to retrieve a filtered list of bravano from a given event.
 */
data class ExhibitorListQueryInput(
    val viewId: String,
    val after: String?,
    val search: String?,
    val filters: List<Core_EventExhibitorListViewFilterInput>,
    val includeFilters: Boolean,
)
