/*
 * Fetches one meeting and reads it under the alias "response". Its fields come from the shared
 * MeetingSelections fragment.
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
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingDetailsQuerySelections {
  private val __Core_meeting = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingSelections.__root).build()
  )

  /**
   * The schema argument is named id but takes its value from the variable meetingId, so the
   * operation must supply a variable with that name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_meeting", Core_Meeting.type.notNull()).alias("response").arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("meetingId")).build()
    )).selections(__Core_meeting).build()
  )
}
