/*
 * Describes the GraphQL object type Core_MeetingRequestReceived as implementing
 * Core_RequestInterface, read when this companion initializes.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MeetingRequestReceived {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MeetingRequestReceived").interfaces(listOf(Core_RequestInterface.type)).build()
  }
}
