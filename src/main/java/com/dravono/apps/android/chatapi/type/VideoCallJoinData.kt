/*
 * Declares the GraphQL union VideoCallJoinData, whose possible members are the object types from
 * VideoCallJoinDataVonage and VideoCallJoinDataWhereBy.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.UnionType

class VideoCallJoinData {
  companion object {
    val type: UnionType = UnionType(
          "VideoCallJoinData",
          VideoCallJoinDataVonage.type,
          VideoCallJoinDataWhereBy.type
        )

  }
}
