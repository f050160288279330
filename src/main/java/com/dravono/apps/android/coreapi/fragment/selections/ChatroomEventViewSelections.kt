/*
 * Reads the __typename of an event view and, when that type is one of the thirteen listed
 * implementations of the event view interface, also reads the fields from EventViewSelections.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object ChatroomEventViewSelections {
  /**
   * possibleTypes has to name each concrete type that implements the interface, because a
   * __typename missing from this list does not match the fragment, and its EventViewSelections
   * fields are then not applied.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EventViewInterface",
      possibleTypes = listOf("Core_CommunityViewMyCommunity", "Core_EventBadgeView",
          "Core_EventChatroomView", "Core_EventExhibitorListView", "Core_EventFeedView",
          "Core_EventMapsView", "Core_EventMapwizeView", "Core_EventMyVisitView",
          "Core_EventPeopleListView", "Core_EventPlanningListView", "Core_EventProductListViewV2",
          "Core_EventProductListView", "Core_EventRedirectUrlView")
    ).selections(EventViewSelections.__root).build()
  )
}
