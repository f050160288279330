/*
 * Declares a GraphQL query that asks, for one event, for per-day meeting slot counts over a date
 * range. The request can be narrowed to exhibitor or person ids and is given in a named timezone.
 * eventId, dateRange and timezone map to the non-null variables ID!, Core_DateRangeInput! and
 * String!. The two id lists are Optional, matching their nullable [ID!] declarations. Variables go
 * out through the variables adapter, the reply comes back through the response adapter's
 * Data.obj(), and rootField ties the Query root type to the precompiled selections.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsByDayQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsByDayQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.AvailableMeetingSlotsByDayQuerySelections
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import java.time.ZonedDateTime

data class AvailableMeetingSlotsByDayQuery(
  val eventId: String,
  val dateRange: Core_DateRangeInput,
  val exhibitorIds: Optional<List<String>> = Optional.Absent,
  val peopleIds: Optional<List<String>> = Optional.Absent,
  val timezone: String,
) : Query<AvailableMeetingSlotsByDayQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    AvailableMeetingSlotsByDayQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AvailableMeetingSlotsByDayQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type).selections(AvailableMeetingSlotsByDayQuerySelections.__root).build()

  data class Data(
    val event: Event,
  ) : Query.Data

  /**
   * The list is nullable, so callers must handle null as well as an empty list, while Event itself
   * is always present.
   */
  data class Event(
    val availableMeetingSlotsByDay: List<AvailableMeetingSlotsByDay>?,
  )

  /**
   * day is typed as ZonedDateTime, so its JSON value is converted through a scalar adapter rather
   * than kept as a string. slotsCount is the count reported for that day.
   */
  data class AvailableMeetingSlotsByDay(
    val day: ZonedDateTime,
    val slotsCount: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "7de953d0d52fcfa95eb5a816dc1b1dff156840e7ee68f24b42cb53e8eb25b0a4"

    /**
     * Core_event is aliased to event, which is why Data exposes event. In [ID!] the list may be
     * null but its entries may not, which matches Optional<List<String>> with non-null elements.
     */
    val OPERATION_DOCUMENT: String =
        "query AvailableMeetingSlotsByDayQuery(\$eventId: ID!, \$dateRange: Core_DateRangeInput!, \$exhibitorIds: [ID!], \$peopleIds: [ID!], \$timezone: String!) { event: Core_event(_id: \$eventId) { availableMeetingSlotsByDay(dateRange: \$dateRange, exhibitorIds: \$exhibitorIds, peopleIds: \$peopleIds, timezone: \$timezone) { day slotsCount } } }"

    const val OPERATION_NAME: String = "AvailableMeetingSlotsByDayQuery"
  }
}
