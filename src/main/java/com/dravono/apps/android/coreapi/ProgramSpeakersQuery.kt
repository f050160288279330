/*
 * Defines a GraphQL query, run through Apollo Kotlin, that fetches speakers for a program within
 * an event, returning a list of nodes, paging info and a total count. The query object holds the
 * three variables. serializeVariables hands them to the generated variables adapter to write the
 * request JSON. adapter() parses the response into Data through the response adapter, and
 * rootField() exposes the compiled selection tree for the same shape. Node and PageInfo each pair
 * the returned __typename with the model of the fragment spread at that position.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramSpeakersQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramSpeakersQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.ProgramSpeakersQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * cursor defaults to Optional.Absent, so callers that pass no cursor have the variable left out of
 * the request rather than sent as null.
 */
data class ProgramSpeakersQuery(
  val programId: String,
  val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent,
  val eventId: String
) : Query<ProgramSpeakersQuery.Data> {
  data class Data(
    val speakers: Speakers
  ) : Query.Data
  data class Speakers(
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
    const val OPERATION_ID: String = "397d986eb33667b5718b38b2a2da89ae3300850825449d35f01612c391c6f295"
    const val OPERATION_NAME: String = "ProgramSpeakersQuery"
    /**
     * The document sends programId as the planningId argument and aliases the result field to
     * speakers, which is the name Data reads. Every fragment the query spreads, including nested
     * ones, is appended after the operation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProgramSpeakersQuery(\$programId: ID!, \$cursor: Core_CursorPaginationInput, \$eventId: ID!) { speakers: Core_listSpeakersByPlanning(planningId: \$programId, cursor: \$cursor, eventId: \$eventId) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"
  }
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ProgramSpeakersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ProgramSpeakersQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a new CompiledField on each call, rooted at the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.dravono.apps.android.coreapi.type.Query.type
  ).selections(ProgramSpeakersQuerySelections.__root).build()
}
