/*
 * Describes object type Core_EventChatroomView, declared as one implementation of
 * Core_EventViewInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventChatroomView {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventChatroomView")
      .interfaces(listOf(Core_EventViewInterface.type)).build()
  }
}
