/*
 * Defines a GraphQL union with two members: the received and the sent connection request object
 * types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_ConnectionRequest {
  companion object {
    val type: UnionType = UnionType("Core_ConnectionRequest", Core_ConnectionRequestReceived.type,
        Core_ConnectionRequestSent.type)
  }
}
