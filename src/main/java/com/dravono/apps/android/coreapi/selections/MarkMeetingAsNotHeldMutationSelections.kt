/*
 * Marks the meeting given by the meetingId variable as not held and reads the payload under the
 * alias "result". The payload is non-null, but its meeting field is nullable, so a payload with no
 * meeting is still a valid result.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.type.Core_MarkMeetingAsNotHeldPayload
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.GraphQLString

object MarkMeetingAsNotHeldMutationSelections {
  /**
   * When a meeting is present, its full field set comes from the shared MeetingSelections
   * fragment. That fragment is applied only when __typename is Core_Meeting.
   */
  private val __meeting = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingSelections.__root).build()
  )

  private val __Core_markMeetingAsNotHeld = listOf(
    CompiledField.Builder("meeting", Core_Meeting.type).selections(__meeting).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_markMeetingAsNotHeld",
        Core_MarkMeetingAsNotHeldPayload.type.notNull()).alias("result").arguments(listOf(
      CompiledArgument.Builder("meetingId", CompiledVariable("meetingId")).build()
    )).selections(__Core_markMeetingAsNotHeld).build()
  )
}
