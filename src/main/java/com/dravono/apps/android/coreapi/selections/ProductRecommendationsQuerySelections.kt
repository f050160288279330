/*
 * Describes the selection tree of a query for a product list view, returned under the alias list
 * and chosen by the filter and viewId variables. The view yields a viewMode and an eventProducts
 * object, which holds a recommended product connection and a list of filters. The connection is
 * paged with the cursor variable and reports nodes, totalCount and pageInfo. Each nested object is
 * filled from shared fragment selections once its __typename matches the fragment's type
 * condition.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_EventFilter
import com.dravono.apps.android.coreapi.type.Core_EventProductListViewV2
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductsConnection
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductRecommendationsQuerySelections {
  /**
   * Product nodes take their fields from ProductBasicInfoWithEventSelections.__root, which is a
   * different fragment from those used by the single-product query.
   */
  private val __nodes: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_Product", listOf("Core_Product"))
          .selections(ProductBasicInfoWithEventSelections.__root)
          .build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo"))
          .selections(PageInfoBisSelections.__root)
          .build()
  )

  /**
   * All three connection fields are non-null. nodes is a non-null list of non-null products, so an
   * empty result arrives as an empty list rather than null.
   */
  private val __recommended: List<CompiledSelection> = listOf(
      CompiledField.Builder("nodes",
          Core_Product.type.notNull().list().notNull())
          .selections(__nodes)
          .build(),
      CompiledField.Builder("totalCount", GraphQLInt.type.notNull())
          .build(),
      CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull())
          .selections(__pageInfo)
          .build()
  )

  private val __filters: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_EventFilter", listOf("Core_EventFilter"))
          .selections(EventFilterSelections.__root)
          .build()
  )

  /**
   * filters carries no condition here, unlike in the people list query, so it is fetched on every
   * request. recommended is the only field with an argument, so the cursor variable is the sole
   * paging control.
   */
  private val __eventProducts: List<CompiledSelection> = listOf(
      CompiledField.Builder("recommended",
          Core_ProductsConnection.type.notNull())
          .arguments(listOf(
              CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build()
          ))
          .selections(__recommended)
          .build(),
      CompiledField.Builder("filters",
          Core_EventFilter.type.notNull().list().notNull())
          .selections(__filters)
          .build()
  )

  /**
   * viewMode is typed by Core_ViewModeEnum, not by the enum used in the people list view.
   */
  private val __Core_eventProductListViewV2: List<CompiledSelection> = listOf(
      CompiledField.Builder("eventProducts", Core_EventProducts.type.notNull())
          .selections(__eventProducts)
          .build(),
      CompiledField.Builder("viewMode", Core_ViewModeEnum.type.notNull())
          .build()
  )

  /**
   * The filter and viewId variables are passed through unchanged, and the whole view is exposed
   * under the key list.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_eventProductListViewV2",
          Core_EventProductListViewV2.type.notNull())
          .alias("list")
          .arguments(listOf(
              CompiledArgument.Builder("filter", CompiledVariable("filter")).build(),
              CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build()
          ))
          .selections(__Core_eventProductListViewV2)
          .build()
  )
}
