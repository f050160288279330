/*
 * Declares the GraphQL object type VideoCallJoinDataWhereBy, one member of the VideoCallJoinData
 * union.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class VideoCallJoinDataWhereBy {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoCallJoinDataWhereBy")
      .build()

  }
}
