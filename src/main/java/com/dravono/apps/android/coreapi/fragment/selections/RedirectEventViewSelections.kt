package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object RedirectEventViewSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventViewInterface", listOf("Core_CommunityViewMyCommunity", "Core_EventBadgeView",
          "Core_EventChatroomView", "Core_EventExhibitorListView", "Core_EventFeedView",
          "Core_EventMapsView", "Core_EventMapwizeView", "Core_EventMyVisitView",
          "Core_EventPeopleListView", "Core_EventPlanningListView", "Core_EventProductListViewV2",
          "Core_EventProductListView", "Core_EventRedirectUrlView")).selections(EventViewSelections.__root).build(),
    CompiledField.Builder("redirectUrl", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("redirectUrlOpenAs", Core_RedirectUrlOpenAsEnum.type.notNull()).build()
  )
}
