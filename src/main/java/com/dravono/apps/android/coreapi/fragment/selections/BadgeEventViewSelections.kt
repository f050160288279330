/*
 * Describes the fields for a badge view within an event: the shared event view fields, a required
 * badgeType, and a required list of badges. Each badge has an optional code and a required url.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Badge
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object BadgeEventViewSelections {
  private val __badges: List<CompiledSelection>  = listOf(
    CompiledField.Builder("code", GraphQLString.type).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  val __root: List<CompiledSelection>  = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventViewInterface", listOf("Core_CommunityViewMyCommunity",
        "Core_EventBadgeView", "Core_EventChatroomView", "Core_EventExhibitorListView",
        "Core_EventFeedView", "Core_EventMapsView", "Core_EventMapwizeView", "Core_EventMyVisitView",
        "Core_EventPeopleListView", "Core_EventPlanningListView", "Core_EventProductListViewV2",
        "Core_EventProductListView", "Core_EventRedirectUrlView")).selections(EventViewSelections.__root).build(),
    CompiledField.Builder("badgeType", Core_BadgeTypeEnum.type.notNull()).build(),
    CompiledField.Builder("badges", Core_Badge.type.notNull().list().notNull()).selections(__badges).build()
  )
}
