/*
 * Counts the available meeting slots per day for one event. The event is looked up by passing the
 * eventId variable as _id. Its availableMeetingSlotsByDay field takes four filter variables, and
 * each returned entry holds a day and a slot count.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_AvailableMeetingSlotsByDay
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLInt

object AvailableMeetingSlotsByDayQuerySelections {
  /**
   * Each entry pairs a required day with a required integer count of slots.
   */
  private val __availableMeetingSlotsByDay = listOf(CompiledField.Builder(
    name = "day",
    type =  Core_DateTime.type.notNull()
  ).build(), CompiledField.Builder(
    name = "slotsCount",
    type =  GraphQLInt.type.notNull()
  ).build())

  /**
   * The list may be null but holds no null entries. All four arguments are variables, and
   * arguments take part in the cache field key, so each combination of dateRange, exhibitorIds,
   * peopleIds and timezone is stored separately.
   */
  private val __Core_event = listOf(CompiledField.Builder(
    name = "availableMeetingSlotsByDay",
    type =  Core_AvailableMeetingSlotsByDay.type.notNull().list()
  ).arguments(listOf(
    CompiledArgument.Builder("dateRange", CompiledVariable("dateRange")).build(),
    CompiledArgument.Builder("exhibitorIds", CompiledVariable("exhibitorIds")).build(),
    CompiledArgument.Builder("peopleIds", CompiledVariable("peopleIds")).build(),
    CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build()
  )).selections(__availableMeetingSlotsByDay).build())

  /**
   * The variable eventId feeds the schema argument _id, and the event is exposed under the key
   * event.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "Core_event",
      type = Core_Event.type.notNull()
  ).alias("event").arguments(listOf(CompiledArgument.Builder("_id", CompiledVariable("eventId")).build())).selections(__Core_event).build())
}
