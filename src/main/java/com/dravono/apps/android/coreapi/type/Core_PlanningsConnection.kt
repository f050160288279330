/*
 * Holds the descriptor for the GraphQL object type Core_PlanningsConnection, built with no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_PlanningsConnection {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_PlanningsConnection").build()
  }
}
