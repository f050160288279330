/*
 * Defines an Apollo Kotlin GraphQL query that looks up an event's people entries for one user. The
 * variables adapter writes userId and eventId into the request. The reply is parsed into Data,
 * then People and a list of Node, each holding a BasicEventPersonInfo. That fragment itself nests
 * the UserInfo and Aggregation fragments, which is why the document carries all three.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventPersonFromUserIdQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventPersonFromUserIdQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.selections.EventPersonFromUserIdQuerySelections

@Suppress("RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "IMPLICIT_NOTHING_RETURN_TYPE_WARNING", "PropertyName", "RemoveExplicitTypeArguments", "FunctionName")
public data class EventPersonFromUserIdQuery(
  public val userId: String,
  public val eventId: String,
) : Query<EventPersonFromUserIdQuery.Data> {

  /**
   * The returned text includes the three fragments the query spreads, directly or nested.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Parses response JSON through the generated Data adapter, wrapped by obj() as an object
   * adapter.
   */
  public override fun adapter(): Adapter<Data> = EventPersonFromUserIdQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree rooted at the schema's Query type, which Apollo uses to read the
   * response, for example when caching it.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type).selections(EventPersonFromUserIdQuerySelections.__root).build()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes userId and eventId under the names used in the document. userId is sent inside the
    // userIds filter list, and eventId scopes the listing.
    EventPersonFromUserIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() =
        "query EventPersonFromUserIdQuery(\$userId: ID!, \$eventId: ID!) { people: Core_listEventPeople(eventId: \$eventId, filters: [{ userIds: [\$userId] } ]) { nodes { __typename ...BasicEventPersonInfo } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }"

    /**
     * Returned by id(), letting Apollo identify the operation apart from its text.
     */
    public const val OPERATION_ID: String = "1595b75ec3084f8d3a2ffffd828b915cdfbad69a1a9e3a2715b53f1af94ccc64"

    public const val OPERATION_NAME: String = "EventPersonFromUserIdQuery"
  }

  public data class Data(
    public val people: People,
  ) : Query.Data

  /**
   * The query sets no cursor limit, so nodes may hold more than one entry for the same user.
   */
  public data class People(
    public val nodes: List<Node>,
  )

  /**
   * Pairs the concrete __typename with the fragment's fields. The type value and aggregation
   * values, whether date or text, stay nested inside basicEventPersonInfo.
   */
  public data class Node(
    public val __typename: String,
    public val basicEventPersonInfo: BasicEventPersonInfo,
  )
}
