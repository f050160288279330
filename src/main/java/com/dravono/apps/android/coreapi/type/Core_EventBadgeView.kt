/*
 * Describes object type Core_EventBadgeView, declared as one implementation of
 * Core_EventViewInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventBadgeView {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventBadgeView")
      .interfaces(listOf(Core_EventViewInterface.type)).build()
  }
}
