/*
 * Declares object type Core_CommunityViewMyCommunity, which implements Core_EventViewInterface and
 * is a Core_CommunityView union member.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_CommunityViewMyCommunity {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_CommunityViewMyCommunity")
        .interfaces(listOf(Core_EventViewInterface.type))
        .build()
  }
}
