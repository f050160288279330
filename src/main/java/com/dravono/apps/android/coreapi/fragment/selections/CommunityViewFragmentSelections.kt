/*
 * Lists the per-type fields of a community view: __typename plus three fragments, each applied
 * only when __typename equals its single possible type. A view of any other type, for example
 * Core_EventFeedView, matches none of them and yields only __typename.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

public object CommunityViewFragmentSelections {
  /**
   * Each type condition takes its fields from another object's __root, so changes to those fields
   * belong there rather than here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_EventExhibitorListView", listOf(
        "Core_EventExhibitorListView"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.BravanoEventViewSelections.__root
    ).build(),
    CompiledFragment.Builder( 
      "Core_CommunityViewMyCommunity", listOf(
        "Core_CommunityViewMyCommunity"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.MyCommunityViewSelections.__root
    ).build(),
    CompiledFragment.Builder( 
      "Core_EventProductListView", listOf(
        "Core_EventProductListView"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.ProductsEventViewSelections.__root
    ).build()
  )
}
