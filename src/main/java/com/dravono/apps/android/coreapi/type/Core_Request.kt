/*
 * Declares the GraphQL union Core_Request, whose members are the four request object types:
 * connection and meeting requests, each received or sent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_Request {
  companion object {
    val type: UnionType = UnionType("Core_Request", Core_ConnectionRequestReceived.type,
        Core_ConnectionRequestSent.type, Core_MeetingRequestReceived.type,
        Core_MeetingRequestSent.type)
  }
}
