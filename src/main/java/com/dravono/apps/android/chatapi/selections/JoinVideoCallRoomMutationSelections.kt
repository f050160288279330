/*
 * Describes the mutation that joins a video call room. joinVideoCallRoom takes the asUserId and
 * videoCallRoomId variables and returns a non-null VideoCallRoom. The room's fields come from the
 * VideoCallRoom fragment selections.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.type.VideoCallRoom
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.VideoCallRoomSelections
import com.dravono.apps.android.chatapi.type.GraphQLString

object JoinVideoCallRoomMutationSelections {
  /**
   * The list is named after the alias and not after the field, because the response key is
   * videoCallRoom.
   */
  private val __videoCallRoom: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("VideoCallRoom", listOf("VideoCallRoom")).selections(VideoCallRoomSelections.__root).build()
  )
  /**
   * The alias makes the result appear under videoCallRoom instead of joinVideoCallRoom. Any code
   * reading the response must use the alias.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("joinVideoCallRoom", VideoCallRoom.type.notNull()).alias("videoCallRoom").arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("videoCallRoomId", CompiledVariable("videoCallRoomId")).build())).selections(__videoCallRoom).build()
  )
}
