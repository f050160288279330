/*
 * Shapes a paged query for the available meeting slots of one event. The slots are filtered by
 * date range, exhibitors and people, and a cursor moves through the pages. The event is found by
 * eventId. Its slots connection returns nodes, page info and a total count. Nodes and page info
 * are each read through a fragment chosen by __typename. Helper lists are declared above their
 * users because the object initializes them in order.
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
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_MeetingSlotsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object AvailableMeetingSlotsQuerySelections {
  /**
   * Each slot is read with the meeting slot fragment when its __typename is Core_MeetingSlot.
   */
  private val __nodes = listOf(
    CompiledField.Builder(
      name = "__typename",
      type =  GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_MeetingSlot",
      possibleTypes = listOf("Core_MeetingSlot")
    ).selections(MeetingSlotSelections.__root).build()
  )

  /**
   * Page info is read through the PageInfoBis selections, matched on the __typename Core_PageInfo.
   */
  private val __pageInfo = listOf(
    CompiledField.Builder(
      name = "__typename",
      type =  GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PageInfo",
      possibleTypes = listOf("Core_PageInfo")
    ).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * nodes, pageInfo and totalCount are all non-null. So when the connection is present it always
   * has a list, which may be empty, along with page info and a count.
   */
  private val __availableMeetingSlots = listOf(
    CompiledField.Builder(
      name = "nodes",
      type =  Core_MeetingSlot.type.notNull().list().notNull()
    ).selections(__nodes).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type =  Core_PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "totalCount",
      type =  GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The connection itself is nullable. Unlike the by-day query, this one takes a cursor and no
   * timezone. Because the cursor is an argument, each page lands under its own cache field key.
   */
  private val __Core_event = listOf(CompiledField.Builder(
    name = "availableMeetingSlots",
    type =  Core_MeetingSlotsConnection.type
  ).arguments(listOf(
    CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
    CompiledArgument.Builder("dateRange", CompiledVariable("dateRange")).build(),
    CompiledArgument.Builder("exhibitorIds", CompiledVariable("exhibitorIds")).build(),
    CompiledArgument.Builder("peopleIds", CompiledVariable("peopleIds")).build()
  )).selections(__availableMeetingSlots).build())

  /**
   * eventId is passed as _id, and the result is exposed under the key event.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "Core_event",
      type = Core_Event.type.notNull()
  ).alias("event").arguments(listOf(CompiledArgument.Builder("_id", CompiledVariable("eventId")).build())).selections(__Core_event).build())
}
