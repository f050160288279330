/*
 * Holds one parsed GraphQL fragment: a typename, a category, a view mode and the shared EventView
 * fields.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum

data class ProductsEventView(
  val __typename: String,
  val category: Category,
  val viewMode: Core_ViewModeEnum,
  val eventView: EventView
) : Fragment.Data {
  data class Category(
    val __typename: String,
    val onCore_ProductCategory: OnCore_ProductCategory?
  )

  /**
   * Only present when the category's typename matches, as decided by the Category adapter.
   */
  data class OnCore_ProductCategory(
    val __typename: String,
    val productCategory: ProductCategory
  )
}
