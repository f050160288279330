/*
 * Declares a GraphQL union limited to the two received kinds: connection requests and meeting
 * requests.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_RequestReceived {
  companion object {
    val type: UnionType = UnionType("Core_RequestReceived", Core_ConnectionRequestReceived.type,
        Core_MeetingRequestReceived.type)
  }
}
