/*
 * Describes the selection for a mutation that creates a meeting; its result, aliased response, is
 * a payload holding an optional meeting and an optional list of errors. Each branch pairs
 * __typename with a fragment: MeetingSelections for the meeting and PayloadErrorSelections for
 * every error item. The four variables are packed into one input object argument rather than sent
 * as separate arguments.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingPayload
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.GraphQLString

object CreateMeetingMutationSelections {
  /**
   * The fragment's type condition equals the field's own type, so its fields apply whenever
   * meeting is present.
   */
  private val __meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingSelections.__root).build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PayloadError", listOf("Core_PayloadError")).selections(PayloadErrorSelections.__root).build()
  )

  /**
   * meeting is nullable and errors is a nullable list of non-null items, so by this shape a
   * response may hold a meeting, errors, both or neither, and callers must check each.
   */
  private val __Core_createMeeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("meeting", Core_Meeting.type).selections(__meeting).build(),
    CompiledField.Builder("errors", Core_PayloadError.type.notNull().list()).selections(__errors).build()
  )

  /**
   * The map keys are the server's input field names, and each maps to the operation variable of
   * the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_createMeeting", Core_CreateMeetingPayload.type.notNull()).alias("response").arguments(listOf(CompiledArgument.Builder("input", mapOf(
        "eventId" to CompiledVariable("eventId"),
        "placeId" to CompiledVariable("placeId"),
        "slotId" to CompiledVariable("slotId"),
        "participants" to CompiledVariable("participants")
      )).build())).selections(__Core_createMeeting).build()
  )
}
