/*
 * Declares the GraphQL object type VideoCallJoinDataVonage, one member of the VideoCallJoinData
 * union.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class VideoCallJoinDataVonage {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoCallJoinDataVonage")
      .build()

  }
}
