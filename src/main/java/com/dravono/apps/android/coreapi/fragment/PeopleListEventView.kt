/*
 * Fragment data pairing a type name with an EventView read from the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PeopleListEventView(
  val __typename: String,
  val eventView: EventView,
) : Fragment.Data
