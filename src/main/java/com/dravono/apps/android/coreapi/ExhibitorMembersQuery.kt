/*
 * Defines a GraphQL query that fetches one page of an event's people filtered by exhibitor, for an
 * Apollo Kotlin client. The generated variables adapter writes the four constructor values into
 * the request, and the response adapter parses the reply into nested data classes. The result goes
 * from Data to TeamMembers, whose Node and PageInfo entries each wrap a shared fragment. Paging
 * works by passing a page's endCursor from PageInfoBis back as after on the next call.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorMembersQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorMembersQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.ExhibitorMembersQuerySelections

import java.io.IOException

/**
 * limit is sent as first and after as the cursor's after. Because after defaults to Absent, the
 * first call needs no cursor.
 */
data class ExhibitorMembersQuery(
  val eventId: kotlin.String,
  val exhibitorId: kotlin.String,
  val limit: kotlin.Int,
  val after: Optional<kotlin.String> = Optional.Absent,
) : Query<ExhibitorMembersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter writes every variable; an Absent after is not written.
    ExhibitorMembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ExhibitorMembersQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the top-level field named data, typed as the schema's Query root, with the generated
   * selection tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ExhibitorMembersQuerySelections.__root)
      .build()

  data class Data(
    val teamMembers: TeamMembers,
  ) : Query.Data

  /**
   * teamMembers is an alias for Core_listEventPeople, so nodes has at most limit entries per
   * request.
   */
  data class TeamMembers(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  /**
   * __typename is selected alongside the fragment spread, and the fragment is read from the same
   * object.
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String =
        "4fc08b9d87a4286a9df25cbc5aa75db1d2bc7a55a749ec8b0bbb395fd0ca8840"

    /**
     * The document includes the UserInfo and Aggregation fragments because BasicEventPersonInfo
     * spreads them. exhibitorId reaches the server only through the filters argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorMembers(\$eventId: ID!, \$exhibitorId: ID!, \$limit: Int!, \$after: String) { teamMembers: Core_listEventPeople(eventId: \$eventId, cursor: { after: \$after first: \$limit } , filters: [{ shouldBeMemberOnBravano: [\$exhibitorId] } ]) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "ExhibitorMembers"
  }
}
