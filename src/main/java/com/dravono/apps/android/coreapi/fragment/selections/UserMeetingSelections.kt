/*
 * Describes the user meeting fragment to the Apollo runtime. It matches
 * UserMeetingBookedSelections in id, starts, ends and meeting, and adds places, a required list of
 * required Core_MeetingPlace entries. Both places and meeting ask for __typename and apply a
 * shared fragment, MeetingPlaceSelections or MeetingSelections, only when the returned type
 * matches its single-type condition.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_MeetingPlace
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object UserMeetingSelections {
  /**
   * Each place gets __typename plus the MeetingPlaceSelections fields when its type is
   * Core_MeetingPlace.
   */
  private val __places: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_MeetingPlace",
      listOf("Core_MeetingPlace")
    ).selections(MeetingPlaceSelections.__root)
    .build()
  )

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

  /**
   * places is typed notNull().list().notNull(): a meeting with no places comes back as [], never
   * null, and no entry may be null; meeting stays nullable.
   */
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
      name = "places",
      type = Core_MeetingPlace.type.notNull().list().notNull()
    ).selections(__places).build(),
    CompiledField.Builder(
      name = "meeting",
      type = Core_Meeting.type
    ).selections(__meeting).build()
  )}
