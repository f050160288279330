/*
 * Describes the booked user meeting fragment to the Apollo runtime: a required id, required starts
 * and ends times, and an optional meeting. starts and ends each pass the argument format with the
 * value ISO8601, the same way UserMeetingSelections reads them.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object UserMeetingBookedSelections {
  /**
   * The meeting object is read through __typename, and the MeetingSelections fields apply only
   * when that type is Core_Meeting; meeting itself may be null.
   */
  private val __meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_Meeting",
      listOf("Core_Meeting")
    ).selections(MeetingSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "starts",
      type = Core_DateTime.type.notNull()
    ).arguments(
      listOf(CompiledArgument.Builder("format","ISO8601").build())
    ).build(),
    CompiledField.Builder(
      name = "ends",
      type = Core_DateTime.type.notNull()
    ).arguments(
      listOf(CompiledArgument.Builder("format","ISO8601").build())
    ).build(),
    CompiledField.Builder(
      name = "meeting",
      type = Core_Meeting.type
    ).selections(__meeting).build()
  )}
