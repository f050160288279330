/*
 * Describes a subscription in which each event carries one video call room, read through the
 * VideoCallRoom fragment. The only argument is the jwtToken variable.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.VideoCallRoomSelections
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.VideoCallRoom

object VideoCallRoomCreatedSubscribtionSubscriptionSelections {
  /**
   * __typename is selected so the VideoCallRoom fragment's type condition can be matched against
   * each event's object.
   */
  private val __videoCallRoomCreated = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "VideoCallRoom",
      listOf("VideoCallRoom")
    ).selections(VideoCallRoomSelections.__root)
    .build()
  )

  /**
   * jwtToken comes from an operation variable, so the token is supplied with the subscription's
   * variables rather than fixed here. videoCallRoomCreated is non-null in every event.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videoCallRoomCreated",
      type = VideoCallRoom.type.notNull(),
    ).arguments(listOf(CompiledArgument.Builder("jwtToken", CompiledVariable("jwtToken")).build()))
    .selections(__videoCallRoomCreated)
    .build()
  )
}
