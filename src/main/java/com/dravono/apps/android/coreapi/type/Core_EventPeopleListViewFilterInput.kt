/*
 * Input for filtering a people list view; both fields default to Optional.Absent, so each is
 * omitted unless explicitly set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_EventPeopleListViewFilterInput(
  val mustEventFiltersIn: Optional<List<Core_EventFilterInInput>?> = Optional.Absent,
  val isConnected: Optional<Boolean?> = Optional.Absent,
)
