/*
 * Describes one GraphQL query that fetches an event's available meeting slots in a date range,
 * optionally filtered by exhibitor and people IDs and paged with a cursor. The constructor values
 * are the query variables: serializeVariables passes this instance to the variables adapter, which
 * writes them as JSON next to the text from document(). The response adapter reads the reply into
 * Data, whose event carries a nullable availableMeetingSlots holding nodes, pageInfo and
 * totalCount.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput

data class AvailableMeetingSlotsQuery(
  val eventId: String,
  val dateRange: Core_DateRangeInput,
  val exhibitorIds: Optional<List<String>> = Optional.Absent,
  val peopleIds: Optional<List<String>> = Optional.Absent,
  val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent
) : Query<AvailableMeetingSlotsQuery.Data> {
  data class Data(
    val event: Event
  ) : Query.Data

  data class Event(
    val availableMeetingSlots: AvailableMeetingSlots?
  )

  data class AvailableMeetingSlots(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Each node keeps __typename beside the MeetingSlot fragment data because the query requests
   * both for every node.
   */
  data class Node(
    val __typename: String,
    val meetingSlot: MeetingSlot
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = AvailableMeetingSlotsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AvailableMeetingSlotsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Ties the root selection set to the schema's Query type so Apollo can walk the response by
   * field.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(com.dravono.apps.android.coreapi.selections.AvailableMeetingSlotsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "db02bbaa3f4c55074999ebfe1257c996a96f6ecd718be6297f38672e11225271"

    val OPERATION_DOCUMENT: String
      get() = "query AvailableMeetingSlotsQuery(\$eventId: ID!, \$dateRange: Core_DateRangeInput!, \$exhibitorIds: [ID!], \$peopleIds: [ID!], \$cursor: Core_CursorPaginationInput) { event: Core_event(_id: \$eventId) { availableMeetingSlots(cursor: \$cursor, dateRange: \$dateRange, exhibitorIds: \$exhibitorIds, peopleIds: \$peopleIds) { nodes { __typename ...MeetingSlot } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment MeetingSlot on Core_MeetingSlot { id starts(format: ISO8601) ends(format: ISO8601) places { __typename ...MeetingPlace } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "AvailableMeetingSlotsQuery"
  }
}
