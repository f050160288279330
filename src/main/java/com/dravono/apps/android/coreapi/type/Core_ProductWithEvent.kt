/*
 * Holds the descriptor for the GraphQL object type Core_ProductWithEvent, built with no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ProductWithEvent {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_ProductWithEvent").build()
  }
}
