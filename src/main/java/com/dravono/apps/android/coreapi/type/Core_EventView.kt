/*
 * Registers Core_EventView as a union of eleven event view object types, so that Apollo knows
 * which concrete types a Core_EventView result can hold.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_EventView {
    companion object {
        /**
         * The first argument is the union's name and the rest are its members, read from each
         * class's companion, so each member class is initialized when this value is first built.
         */
        val type: UnionType = UnionType(
                "Core_EventView",
                Core_EventMapwizeView.type,
                Core_EventMapsView.type,
                Core_EventRedirectUrlView.type,
                Core_EventBadgeView.type,
                Core_EventChatroomView.type,
                Core_EventFeedView.type,
                Core_EventPeopleListView.type,
                Core_EventExhibitorListView.type,
                Core_EventPlanningListView.type,
                Core_EventProductListView.type,
                Core_EventMyVisitView.type
        )
    }
}
