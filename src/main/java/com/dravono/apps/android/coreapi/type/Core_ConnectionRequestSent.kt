/*
 * Declares the GraphQL object Core_ConnectionRequestSent, which implements Core_RequestInterface
 * and belongs to the Core_ConnectionRequest union.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ConnectionRequestSent {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_ConnectionRequestSent").interfaces(listOf(Core_RequestInterface.type)).build()
  }
}
