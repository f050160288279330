/*
 * Holds the optional filters for an event products query, by exhibitor, category and expression
 * filters; any field left at Optional.Absent is left out of the sent input.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_EventProductsQueryFilterInput(
        val exhibitorId: Optional<String?> = Optional.Absent,
        val category: Optional<Core_EventProductCategoryFilterInput?> = Optional.Absent,
        val expressionFilters: Optional<Core_EventProductExpressionFiltersInput?> = Optional.Absent
)
