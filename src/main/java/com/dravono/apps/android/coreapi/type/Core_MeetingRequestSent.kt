/*
 * Describes the GraphQL object type Core_MeetingRequestSent as implementing Core_RequestInterface,
 * read when this companion initializes.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MeetingRequestSent {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MeetingRequestSent").interfaces(listOf(Core_RequestInterface.type)).build()
  }
}
