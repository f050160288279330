/*
 * Holds a community view's type name and tab list, together with its embedded event view data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_MyCommunityTab

data class MyCommunityView(
  val __typename: String,
  val tabs: List<Core_MyCommunityTab>,
  val eventView: EventView,
) : Fragment.Data
