/*
 * Filter input for an exhibitor list view; each filter defaults to Absent, so it is left out
 * unless set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_EventExhibitorListViewFilterInput(
  val shouldTypeIn: Optional<List<String>?> = Optional.Absent,
  val mustEventFiltersIn: Optional<List<Core_EventFilterInInput>?> = Optional.Absent,
)
