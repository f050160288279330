/*
 * Describes the GraphQL object type Core_MeetingPlace; its builder lists no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MeetingPlace {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MeetingPlace").build()
  }
}
