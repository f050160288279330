/*
 * Defines an Apollo GraphQL query that fetches the connections a user shares with the given
 * userId, one page at a time. Apollo calls serializeVariables to write userId and after through
 * the variables adapter, sends the document or its id, and then parses the response with adapter()
 * into the nested Data classes. rootField exposes the compiled selections that Apollo's normalized
 * cache uses. To get the next page, pass the previous page's pageInfo.nextCursor as after; leaving
 * after as Optional.Absent leaves that variable out of the request.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CommonConnectionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommonConnectionsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.selections.CommonConnectionsQuerySelections

public data class CommonConnectionsQuery(
  public val userId: String,
  public val after: Optional<String> = Optional.Absent,
) : Query<CommonConnectionsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    CommonConnectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<CommonConnectionsQuery.Data> =
      CommonConnectionsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(CommonConnectionsQuerySelections.__root).build()

  public data class Data(
    public val connections: Connections?,
  ) : Query.Data

  public data class Connections(
    public val nodes: List<Node>?,
    public val pageInfo: PageInfo?,
  )

  public data class PageInfo(
    public val __typename: String,
    public val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  /**
   * basicUserInfo is null when a node's __typename does not implement Core_PublicUserInterface,
   * which is the type condition of the BasicUserInfo fragment.
   */
  public data class Node(
    public val __typename: String,
    public val basicUserInfo: BasicUserInfo?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "254d2ad959d2537ff3c5df03037c14dda90e3d405d2d88e77ce14f2b1a448f8e"

    /**
     * The alias connections sets the JSON key that Data.connections is filled from, so renaming it
     * only in this text would stop that field from being read.
     */
    public val OPERATION_DOCUMENT: String =
        "query CommonConnectionsQuery(\$userId: ID!, \$after: String) { connections: Core_commonConnections(_userId: \$userId, after: \$after) { nodes { __typename ...BasicUserInfo } pageInfo { __typename ...PageInfo } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }"

    public const val OPERATION_NAME: String = "CommonConnectionsQuery"
  }
}
