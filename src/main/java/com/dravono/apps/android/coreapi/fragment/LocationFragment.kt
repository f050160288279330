/*
 * Holds a location's data; each booth pairs a type name with exhibitor info, and capacity and
 * category may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class LocationFragment(
  val id: String,
  val name: String,
  val boothOfBravano: List<BoothOfExhibitor>,
  val capacity: Int?,
  val category: String?,
  val isVirtual: Boolean,
) : Fragment.Data {
  data class BoothOfExhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo,
  )
}
