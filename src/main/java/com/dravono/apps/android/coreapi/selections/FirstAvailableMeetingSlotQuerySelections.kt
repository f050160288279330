/*
 * Describes a query that asks an event, found by eventId and returned as event, for its first
 * available meeting slot. The slot connection is filtered by the exhibitorIds and peopleIds
 * variables and paged with a fixed literal cursor, and each node is filled from
 * MeetingSlotSelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_MeetingSlotsConnection
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object FirstAvailableMeetingSlotQuerySelections {
  /**
   * The __typename field lets each node be matched against Core_MeetingSlot before the fragment's
   * fields apply.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_MeetingSlot",
      listOf("Core_MeetingSlot")
    ).selections(MeetingSlotSelections.__root).build()
  )

  /**
   * nodes is a non-null list of non-null slots, so no free slot gives an empty list rather than
   * null; totalCount is non-null and is read beside it.
   */
  private val __availableMeetingSlots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes",
      Core_MeetingSlot.type.notNull().list().notNull()
    ).selections(__nodes).build(),
    CompiledField.Builder(
      "totalCount",
      GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The cursor is the literal object first: 1 and not a variable, so the request always asks for
   * one node and callers cannot page with this query. The connection type is nullable, so the
   * event may carry no availableMeetingSlots at all.
   */
  private val __Core_event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "availableMeetingSlots",
      Core_MeetingSlotsConnection.type
    ).arguments(listOf(CompiledArgument.Builder(
        "cursor",
        mapOf("first" to 1)
    ).build(),
      CompiledArgument.Builder(
        "exhibitorIds",
        CompiledVariable("exhibitorIds")
      ).build(),
      CompiledArgument.Builder(
        "peopleIds",
        CompiledVariable("peopleIds")
      ).build()
    )).selections(__availableMeetingSlots).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_event",
      Core_Event.type.notNull()
    ).alias("event").arguments(listOf(CompiledArgument.Builder(
        "_id",
        CompiledVariable("eventId")
    ).build())).selections(__Core_event).build()
  )
}
