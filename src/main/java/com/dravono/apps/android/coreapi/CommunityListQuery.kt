/*
 * Builds a GraphQL query for one page of communities, taking an optional pagination cursor. When
 * it runs, the variables adapter writes the cursor, the text from document() is sent, and the
 * response adapter reads the JSON into Data. In Data, the communities field holds the nodes, the
 * page info and a total count. Each node and the page info carry a __typename beside data parsed
 * by the BasicCommunity and PageInfoBis fragments. rootField() gives the cache the same selection
 * tree, so the document, the selections and the adapters must all describe one shape.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CommunityListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommunityListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicCommunity
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.CommunityListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * Defaults to Optional.Absent, which is not the same as Optional.Present(null): Absent leaves the
 * variable unset, while Present(null) sends an explicit null.
 */
data class CommunityListQuery(
  val cursor: Optional<Core_CursorPaginationInput> =
      Optional.Absent,
) : Query<CommunityListQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated Data adapter so it reads Data from a JSON object; its field order
   * and names follow the document's selection set.
   */
  override fun adapter(): Adapter<Data> = CommunityListQuery_ResponseAdapter.Data.obj()


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CommunityListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
       CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(CommunityListQuerySelections.__root).build()

  data class Data(
    val communities: Communities,
  ) : Query.Data

  /**
   * Named communities because the document aliases Core_communities to that response key.
   */
  data class Communities(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  data class Node(
    val __typename: String,
      val basicCommunity: BasicCommunity,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String =
        "b16f4ce5905b47e8eb6a2a397320a5dd16d39e6209ccd9bfede738ea053cb37c"

    /**
     * The ${'$'} yields a literal dollar sign, so Kotlin does not treat $cursor as a string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query CommunityListQuery(${'$'}cursor: Core_CursorPaginationInput) { communities: Core_communities(cursor: ${'$'}cursor) { nodes { __typename ...BasicCommunity } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicCommunity on Core_Community { bannerImageUrl description logoUrl title id name }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "CommunityListQuery"
  }
}
