package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the GraphQL object type VideoCallRoom as a static ObjectType.
 */
class VideoCallRoom {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoCallRoom")
      .build()

  }
}
