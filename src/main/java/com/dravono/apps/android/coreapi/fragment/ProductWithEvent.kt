/*
 * Holds one product fragment response: its exhibitor list, similar products, field entries and
 * bookmark flag, with each list element pairing a __typename with one nested fragment value.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductWithEvent(
  val bravano: List<Exhibitor>,
  val similarProducts: List<SimilarProduct>,
  val fields: List<Field>,
  val isBookmarked: Boolean
) : Fragment.Data {
  data class Exhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo
  )

  data class SimilarProduct(
    val __typename: String,
    val productBasicInfoWithEvent: ProductBasicInfoWithEvent
  )

  data class Field(
    val __typename: String,
    val fieldUnion: FieldUnion
  )
}
