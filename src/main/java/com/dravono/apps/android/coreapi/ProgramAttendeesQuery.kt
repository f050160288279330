/*
 * Describes one GraphQL query that lists an event's people who are attendees of a given program,
 * one cursor page at a time. Apollo calls serializeVariables to write programId, eventId and
 * cursor as JSON, sends the operation, and parses the reply through the response adapter into
 * Data. Data wraps the attendees page, whose nodes and pageInfo keep __typename beside their
 * fragment models.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramAttendeesQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramAttendeesQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.ProgramAttendeesQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * Leaving cursor as Optional.Absent keeps the nullable $cursor variable out of the request; wrap a
 * pagination input in Optional.Present to ask for another page.
 */
data class ProgramAttendeesQuery(
  val programId: String,
  val eventId: String,
  val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent
) : Query<ProgramAttendeesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ProgramAttendeesQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProgramAttendeesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root field, typed as the schema Query and carrying the generated selections, is what
   * Apollo's normalized cache walks to store and read this response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProgramAttendeesQuerySelections.__root).build()

  data class Data(
    val attendees: Attendees
  ) : Query.Data

  data class Attendees(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  data class Node(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String = "579db3a81fe18c8f07b2b67fd2527b3d66d1d861e6a084fb8df84e9a93d110de"

    /**
     * The operation text is followed by every fragment it uses, including UserInfo and Aggregation
     * nested inside BasicEventPersonInfo; programId reaches the server only through the
     * shouldBeAttendeeOnPlannings filter, and the field is aliased to attendees to match Data.
     */
    val OPERATION_DOCUMENT: String =
      "query ProgramAttendeesQuery(\$programId: ID!, \$eventId: ID!, \$cursor: Core_CursorPaginationInput) { attendees: Core_listEventPeople(eventId: \$eventId, filters: [{ shouldBeAttendeeOnPlannings: [\$programId] } ], cursor: \$cursor) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "ProgramAttendeesQuery"
  }
}
