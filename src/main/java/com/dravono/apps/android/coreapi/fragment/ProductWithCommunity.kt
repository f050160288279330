/*
 * Holds a product's bravano, similarProducts and fields lists. The companion adapter fills each
 * entry's __typename and nested fragment from one JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductWithCommunity(
  val bravano: List<Exhibitor>,
  val similarProducts: List<SimilarProduct>,
  val fields: List<Field>
) : Fragment.Data {
  data class Exhibitor(
    val __typename: String,
    val basicExhibitorInfo: BasicExhibitorInfo
  )

  data class SimilarProduct(
    val __typename: String,
    val productBasicInfo: ProductBasicInfo
  )

  data class Field(
    val __typename: String,
    val fieldUnion: FieldUnion
  )
}
