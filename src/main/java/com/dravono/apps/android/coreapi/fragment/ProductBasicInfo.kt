/*
 * Holds a parsed product fragment with a required id, name, community and bookmark flag, and an
 * optional image URL, description and category.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductBasicInfo(
  val id: String,
  val name: String,
  val imageUrl: String?,
  val description: String?,
  val category: Category?,
  val community: Community,
  val isBookmarkedOnCommunityLevel: Boolean
) : Fragment.Data {
  data class Category(
    val name: String
  )

  data class Community(
    val id: String
  )
}
