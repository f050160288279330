/*
 * Declares the GraphQL object type Core_ConnectionInfo by name only, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ConnectionInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ConnectionInfo").build()
  }
}
