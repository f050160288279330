/*
 * Exposes the GraphQL object Core_EventProductListViewV2 as one shared ObjectType value.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An event product view (V2).
 *
 */
class Core_EventProductListViewV2 {
  companion object {
    /**
     * Declares Core_EventViewInterface as its interface, the same one Core_EventProductListView
     * lists.
     */
    val type: ObjectType = ObjectType.Builder("Core_EventProductListViewV2")
      .interfaces(listOf(Core_EventViewInterface.type)).build()
  }
}
