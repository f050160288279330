/*
 * Declares the Core_CommunityView union type for Apollo, naming the nine object types it may
 * resolve to.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_CommunityView {
  companion object {
    /**
     * Each member is read from that class's companion type field.
     */
    val type: UnionType = UnionType("Core_CommunityView", Core_EventRedirectUrlView.type,
        Core_EventChatroomView.type, Core_EventFeedView.type, Core_EventPeopleListView.type,
        Core_EventExhibitorListView.type, Core_EventPlanningListView.type,
        Core_EventProductListView.type, Core_EventMyVisitView.type, Core_CommunityViewMyCommunity.type)
  }
}
