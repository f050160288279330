/*
 * Describes object type Core_EventExhibitorListView, declared as one more implementation of
 * Core_EventViewInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventExhibitorListView {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventExhibitorListView")
      .interfaces(listOf(Core_EventViewInterface.type)).build()
  }
}
