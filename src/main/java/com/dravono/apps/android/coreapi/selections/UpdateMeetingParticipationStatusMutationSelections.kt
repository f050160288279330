/*
 * Declares the selection for a mutation that changes a meeting participant's status. Both values
 * go inside one input object, and the updated meeting comes back through a shared meeting
 * fragment. The chain runs from __root to __Core_updateMeetingParticipation to __meeting, declared
 * in reverse so each list exists before it is embedded.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_UpdateMeetingParticipationPayload
import com.dravono.apps.android.coreapi.type.GraphQLString

object UpdateMeetingParticipationStatusMutationSelections {
  /**
   * The fragment's fields apply only when __typename is Core_Meeting.
   */
  private val __meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingSelections.__root).build()
  )

  /**
   * The payload exposes the meeting as a non-null field.
   */
  private val __Core_updateMeetingParticipation: List<CompiledSelection> = listOf(
    CompiledField.Builder("meeting", Core_Meeting.type.notNull()).selections(__meeting).build()
  )

  /**
   * The alias meeting names the payload, so the response nests a meeting key inside a meeting key.
   * The input object combines the meetingParticipantId and status variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_updateMeetingParticipation", Core_UpdateMeetingParticipationPayload.type.notNull()).alias("meeting")
            .arguments(
        listOf(
          CompiledArgument.Builder("input", mapOf(
            "meetingParticipantId" to CompiledVariable("meetingParticipantId"),
            "status" to CompiledVariable("status")
          )
          ).build()
        )
      )
            .selections(__Core_updateMeetingParticipation).build()
  )
}
