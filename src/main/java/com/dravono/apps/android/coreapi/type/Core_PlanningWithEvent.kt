/*
 * Holds the GraphQL object type descriptor Core_PlanningWithEvent, declared to implement
 * Core_BookmarkAwareInterface and Core_RoundtableAwareInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_PlanningWithEvent {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_PlanningWithEvent").interfaces(listOf(Core_BookmarkAwareInterface.type,
        Core_RoundtableAwareInterface.type)).build()
  }
}
