/*
 * Exposes the GraphQL object Core_EventProductListView as one shared ObjectType value.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An event product view.
 *
 */
class Core_EventProductListView {
  companion object {
    /**
     * Lists Core_EventViewInterface as the interface this object implements.
     */
    val type: ObjectType = ObjectType.Builder("Core_EventProductListView")
      .interfaces(listOf(Core_EventViewInterface.type)).build()
  }
}
