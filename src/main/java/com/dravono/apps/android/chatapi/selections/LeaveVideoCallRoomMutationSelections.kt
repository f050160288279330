/*
 * Describes the leaveVideoCallRoom mutation as an Apollo compiled selection tree: one non-null
 * root field takes the caller and room ids as variables, and the returned VideoCallRoom is read
 * through the shared VideoCallRoom fragment selections.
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

object LeaveVideoCallRoomMutationSelections {
  /**
   * Pairs __typename with the fragment so the response object's type can be checked against the
   * single listed possible type. It must stay above __root, which reads it during initialization.
   */
  private val __leaveVideoCallRoom: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("VideoCallRoom", listOf("VideoCallRoom")).selections(
        VideoCallRoomSelections.__root
    ).build()
  )

  /**
   * asUserId and videoCallRoomId are bound to variables, not literals, so each execution supplies
   * its own values.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("leaveVideoCallRoom", VideoCallRoom.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(),
        CompiledArgument.Builder("videoCallRoomId", CompiledVariable("videoCallRoomId")).build()
    )).selections(__leaveVideoCallRoom).build()
  )
}
