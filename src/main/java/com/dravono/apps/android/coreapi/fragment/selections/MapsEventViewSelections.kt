/*
 * Covers a maps event view: the shared event view fields plus the map provider settings. There is
 * only __root, so the interface fragment sits inline beside the view's own fields.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_MapsProviderEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object MapsEventViewSelections {
  /**
   * EventViewSelections.__root applies only when __typename is one of the thirteen listed view
   * types. id, mapsApiKey, mapsVenueId, mapsProvider and name are read for any type, and all of
   * them except id may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventViewInterface", listOf("Core_CommunityViewMyCommunity", "Core_EventBadgeView", "Core_EventChatroomView", "Core_EventExhibitorListView", "Core_EventFeedView", "Core_EventMapsView", "Core_EventMapwizeView", "Core_EventMyVisitView", "Core_EventPeopleListView", "Core_EventPlanningListView", "Core_EventProductListViewV2", "Core_EventProductListView", "Core_EventRedirectUrlView")).selections(EventViewSelections.__root).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("mapsApiKey", GraphQLString.type).build(),
    CompiledField.Builder("mapsVenueId", GraphQLID.type).build(),
    CompiledField.Builder("mapsProvider", Core_MapsProviderEnum.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )
}
