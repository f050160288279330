/*
 * Holds a parsed GraphQL fragment: type name, optional event part with a bookmark flag and
 * exhibitor list, and embedded ProductBasicInfo data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductBasicInfoWithEvent(
  val __typename: String,
  val withEvent: WithEvent?,
  val productBasicInfo: ProductBasicInfo
) : Fragment.Data {
  data class WithEvent(
    val isBookmarked: Boolean,
    val bravano: List<Exhibitor>
  )

  data class Exhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo
  )
}
