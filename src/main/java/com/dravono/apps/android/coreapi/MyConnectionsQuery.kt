/*
 * Defines an Apollo GraphQL query that fetches one page of the caller's connections, given an
 * optional cursor and a required page size. The companion's fixed id, name and document identify
 * the operation. serializeVariables hands this instance to the variables adapter, and adapter()
 * parses the response into the nested Data classes. Each node carries its type name plus nullable
 * branches for user and contact connections.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyConnectionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyConnectionsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.selections.MyConnectionsQuerySelections
import java.time.ZonedDateTime

/**
 * Returns the list of my connections.
 */
data class MyConnectionsQuery(
  val after: Optional<String> = Optional.Absent,
  val count: Int,
) : Query<MyConnectionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field pairs the schema's Query type with the generated selections, so Apollo knows
   * which fields the response holds.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyConnectionsQuerySelections.__root)
      .build()


  /**
   * An Optional.Absent cursor is left out of the variables, so the server starts from the first
   * page.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyConnectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyConnectionsQuery_ResponseAdapter.Data.obj()

  data class Data(
    val connections: Connections?,
  ) : Query.Data

  data class Connections(
    val pageInfo: PageInfo?,
    val nodes: List<Node>?,
  )

  /**
   * The fragment's nextCursor can be passed back as after to fetch the following page, while
   * hasNextPage tells when to stop.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  /**
   * Only the branch matching the node's concrete type is expected to be filled; a node of another
   * type leaves both null.
   */
  data class Node(
    val __typename: String,
    val onCore_ConnectionUser: OnCore_ConnectionUser?,
    val onCore_ConnectionContact: OnCore_ConnectionContact?,
  )

  data class OnCore_ConnectionUser(
    val __typename: String,
    val createdAt: ZonedDateTime?,
    val tags: List<Tag>?,
    val basicUserInfo: BasicUserInfo,
  )

  data class Tag(
      val value: String,
  )

  /**
   * The contact branch aliases _id to id directly, while a user's id arrives through the
   * BasicUserInfo fragment.
   */
  data class OnCore_ConnectionContact(
    val __typename: String,
    val id: String,
    val createdAt: ZonedDateTime?,
    val tags: List<Tag1>?,
    val basicPersonInfo: BasicPersonInfo,
  )

  /**
   * This has the same shape as Tag but is a separate class because it belongs to the contact
   * branch.
   */
  data class Tag1(
    val value: String,
  )

  companion object {
    const val OPERATION_ID: String = "521d3f5c6f089d840340c402582226dc2032d0876cf0ef7b88090de690feedb9"

    const val OPERATION_NAME: String = "MyConnectionsQuery"

    /**
     * Each ${'$'} produces a literal dollar sign for a GraphQL variable, and count is sent as the
     * first argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyConnectionsQuery(${'$'}after: String, ${'$'}count: Int!) { connections: Core_connections(after: ${'$'}after, first: ${'$'}count) { pageInfo { __typename ...PageInfo } nodes { __typename ... on Core_ConnectionUser { __typename createdAt(format: ISO8601) tags { value } ...BasicUserInfo } ... on Core_ConnectionContact { __typename id: _id createdAt(format: ISO8601) tags { value } ...BasicPersonInfo } } } }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }"
  }
}
