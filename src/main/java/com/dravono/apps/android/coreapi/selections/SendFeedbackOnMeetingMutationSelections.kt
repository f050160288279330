/*
 * Describes, as Apollo CompiledSelection lists, the response shape of the mutation that sends
 * feedback on a meeting. __root selects Core_sendFeedbackOnMeeting, which nests meeting, which
 * pulls in the shared MeetingSelections fields. The private lists sit above the list that uses
 * them because object properties initialize in declaration order.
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
import com.dravono.apps.android.coreapi.type.Core_SendFeedbackOnMeetingPayload
import com.dravono.apps.android.coreapi.type.GraphQLString

object SendFeedbackOnMeetingMutationSelections {
  /**
   * __typename is selected beside the Core_Meeting fragment, so the fragment's fields apply only
   * when the returned type name is in possibleTypes.
   */
  private val __meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Meeting",
      possibleTypes = listOf(
        "Core_Meeting"
      )
    ).selections(MeetingSelections.__root).build()
  )

  private val __Core_sendFeedbackOnMeeting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "meeting",
      type = Core_Meeting.type.notNull()
    ).selections(__meeting).build()
  )

  /**
   * The payload is nullable and is read under the alias result. meetingId and rating are bound
   * from operation variables into a single input object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_sendFeedbackOnMeeting",
      type = Core_SendFeedbackOnMeetingPayload.type
    ).alias("result").arguments(listOf(
        CompiledArgument.Builder("input", mapOf(
          "meetingId" to CompiledVariable("meetingId"),
          "rating" to CompiledVariable("rating")
        )).build()
      )).selections(__Core_sendFeedbackOnMeeting).build()
  )
}
