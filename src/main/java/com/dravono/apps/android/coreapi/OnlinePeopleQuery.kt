package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.OnlinePeopleQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

data class OnlinePeopleQuery(
  val viewId: String,
  val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent
) : Query<OnlinePeopleQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = OnlinePeopleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type).selections(OnlinePeopleQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OnlinePeopleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The property is named list because the document aliases Core_eventPeopleListView as "list".
   */
  data class Data(
    val list: List
  ) : Query.Data

  /**
   * This class shadows kotlin.collections.List inside OnlinePeopleQuery, so the other lists here
   * must be written with the full name.
   */
  data class List(
    val onlinePeople: OnlinePeople
  )

  data class OnlinePeople(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: kotlin.collections.List<Node?>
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
    /**
     * Identifies OPERATION_DOCUMENT, so it must be replaced whenever the document text changes.
     */
    const val OPERATION_ID: String =
        "f617c37cd2eb9e48e34d27de5ac2c2cddf4b48f086b2806c12c64c82b9c95c38"

    /**
     * The response adapter and selections assume exactly these fields, aliases and fragments, so
     * edit them together with this text.
     */
    val OPERATION_DOCUMENT: String = "query OnlinePeopleQuery(\$viewId: ID!, \$cursor: Core_CursorPagination" +
        "Input) { list: Core_eventPeopleListView(viewId: \$viewId) { onlinePeople(cursor: \$cursor" +
        ") { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...BasicEventPe" +
        "rsonInfo } } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPag" +
        "e hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentReque" +
        "st isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation {" +
        " aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on C" +
        "ore_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson " +
        "{ id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...Us" +
        "erInfo } type { value } aggregation { __typename ...Aggregation } }"

    const val OPERATION_NAME: String = "OnlinePeopleQuery"
  }
}
