/*
 * Describes the data read for a product list view within an event: the shared view fields from
 * EventViewSelections, the category shown and the display mode. The category is a union, and only
 * its Core_ProductCategory member reaches ProductCategorySelections.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ProductCategoryUnion
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductsEventViewSelections {
  private val __onCore_ProductCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ProductCategory",
      possibleTypes = listOf("Core_ProductCategory")
    ).selections(ProductCategorySelections.__root).build()
  )

  /**
   * Both this layer and __onCore_ProductCategory test Core_ProductCategory. A matching category
   * passes through two fragment levels to reach ProductCategorySelections, while any other union
   * member yields only __typename.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ProductCategory",
      possibleTypes = listOf("Core_ProductCategory")
    ).selections(__onCore_ProductCategory).build()
  )

  /**
   * EventViewSelections applies to each of the thirteen listed view types. viewMode is a non-null
   * enum with no sub-selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EventViewInterface",
      possibleTypes = listOf("Core_CommunityViewMyCommunity", "Core_EventBadgeView", "Core_EventChatroomView", "Core_EventExhibitorListView", "Core_EventFeedView", "Core_EventMapsView", "Core_EventMapwizeView", "Core_EventMyVisitView", "Core_EventPeopleListView", "Core_EventPlanningListView", "Core_EventProductListViewV2", "Core_EventProductListView", "Core_EventRedirectUrlView")
    ).selections(EventViewSelections.__root).build(),
    CompiledField.Builder("category", Core_ProductCategoryUnion.type.notNull()).selections(__category).build(),
    CompiledField.Builder("viewMode", Core_ViewModeEnum.type.notNull()).build()
  )
}
