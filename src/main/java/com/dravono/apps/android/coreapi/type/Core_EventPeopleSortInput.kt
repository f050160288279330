package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Sort Input for event people
 */
data class Core_EventPeopleSortInput(
  val field: Core_EventPeopleSortFieldEnum,
  val order: Optional<Core_SortOrderEnum?> = Optional.Absent,
)
