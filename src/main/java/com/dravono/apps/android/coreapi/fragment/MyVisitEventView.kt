/*
 * Holds a visit event view's type name, its visit tabs and the embedded event view data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_MyVisitTab

data class MyVisitEventView(
  val __typename: String,
  val tabs: List<Core_MyVisitTab>,
  val eventView: EventView,
) : Fragment.Data
