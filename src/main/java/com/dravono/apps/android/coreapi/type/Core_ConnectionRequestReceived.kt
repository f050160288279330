/*
 * Declares the GraphQL object Core_ConnectionRequestReceived, which implements
 * Core_RequestInterface and is a member of the Core_ConnectionRequest union.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ConnectionRequestReceived {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_ConnectionRequestReceived").interfaces(listOf(Core_RequestInterface.type)).build()
  }
}
