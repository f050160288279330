/*
 * Defines a GraphQL query that fetches the bookmarked exhibitor entries of one community, sorted
 * by name ascending, in pages of at most 100. The Apollo runtime reads the operation id, document
 * and name from this object, writes its two variables through the generated variables adapter and
 * parses the reply through the generated response adapter into the nested Data classes. To get the
 * next page, pass a page's endCursor back as after; an absent after asks for the first page.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BookmarkedBravanoForCommunityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedBravanoForCommunityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.BookmarkedBravanoForCommunityQuerySelections

data class BookmarkedBravanoForCommunityQuery(
  val communityId: String,
  val after: Optional<String?> = Optional.Absent
) : Query<BookmarkedBravanoForCommunityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes communityId and after as the query's variables; the Optional type of after lets a
   * caller tell an absent value apart from an explicit null.
   */
  override fun serializeVariables(writer: JsonWriter,
                                  customScalarAdapters: CustomScalarAdapters) {
    BookmarkedBravanoForCommunityQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      BookmarkedBravanoForCommunityQuery_ResponseAdapter.Data.obj()

  /**
   * The root field's selections mirror the document, so a change to the query text needs a
   * matching change to the selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
      .selections(selections = BookmarkedBravanoForCommunityQuerySelections.__root)
      .build()

  data class Data(
    val communities: Communities
  ) : Query.Data

  data class Communities(
    val nodes: List<Node>
  )

  /**
   * bravano is nullable, so a community node can come back without any exhibitor list.
   */
  data class Node(
    val bravano: Bravano?
  )

  data class Bravano(
    val nodes: List<Node1>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * __typename is kept beside the fragment data so that the fragment fields can be mapped onto
   * each node.
   */
  data class Node1(
    val __typename: String,
    val basicExhibitorInfo: BasicExhibitorInfo
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "65df96a11dafbd4fe966d2f882c3537473453237bb76333b5665fdf4668410af"

    val OPERATION_DOCUMENT: String
      get() =
        "query BookmarkedBravanoForCommunityQuery(${'$'}communityId: ID!, ${'$'}after: String)" +
        " { communities: Core_communities(filter: { ids: [${'$'}communityId] } ) { nodes {" +
        " bravano(cursor: { first: 100 after: ${'$'}after } , filter: { isBookmarked: true } ," +
        " sort: { field: NAME order: ASC } ) { nodes { __typename ...BasicExhibitorInfo } pageInfo" +
        " { __typename ...PageInfoBis } totalCount } } } }  fragment BasicExhibitorInfo on" +
        " Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl" +
        " } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment PageInfoBis on" +
        " Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "BookmarkedBravanoForCommunityQuery"
  }
}
