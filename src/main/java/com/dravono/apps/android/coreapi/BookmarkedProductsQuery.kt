/*
 * Defines a GraphQL query that fetches one page of an event's bookmarked products, starting after
 * an optional cursor. It returns the page's nodes, its paging info and a total count. The
 * constructor values are written out as request variables by serializeVariables, and
 * OPERATION_DOCUMENT supplies the query text. adapter() reads the JSON response into the nested
 * Data, Products, Bookmarks, Node and PageInfo classes. Each Node and PageInfo wraps a shared
 * fragment class plus its __typename.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BookmarkedProductsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedProductsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
import com.dravono.apps.android.coreapi.selections.BookmarkedProductsQuerySelections

/**
 * eventId is required, matching ID! in the document. With Optional.Absent, after is left unset,
 * which Apollo keeps distinct from Optional.Present(null).
 */
data class BookmarkedProductsQuery(
  val eventId: String,
  val after: Optional<String?> = Optional.Absent,
) : Query<BookmarkedProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The selections here describe the same fields as OPERATION_DOCUMENT, so a change to one must be
   * mirrored in the other.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(BookmarkedProductsQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BookmarkedProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = BookmarkedProductsQuery_ResponseAdapter.Data.obj()

  data class Data(
    val products: Products,
  ) : Query.Data

  data class Products(
    val bookmarks: Bookmarks,
  )

  /**
   * nodes holds only the current page. Pass pageInfo's endCursor back as after to request the next
   * page.
   */
  data class Bookmarks(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  /**
   * __typename is selected alongside the fragment spread in the document, so it is always present
   * in the response.
   */
  data class Node(
    val __typename: String,
    val productBasicInfoWithEvent: ProductBasicInfoWithEvent,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "eeac55a8144d2317b376db7821960ad41dab1354940dd5a048a8713c76d32648"

    const val OPERATION_NAME: String = "BookmarkedProductsQuery"

    /**
     * In a raw string, $${"eventId"} yields the text $eventId. The same eventId variable is also
     * used inside the fragments' withEvent(eventId:) fields, so all event-scoped data refers to
     * one event. Products are sorted by CATEGORY_PATH.
     */
    val OPERATION_DOCUMENT: String = """query BookmarkedProductsQuery($${"eventId"}: ID!, $${"after"}: String) { products: Core_eventProducts(eventId: $${"eventId"}, sort: [{ field: CATEGORY_PATH } ]) { bookmarks(cursor: { after: $${"after"} } ) { nodes { __typename ...ProductBasicInfoWithEvent } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: $${"eventId"}) { __typename ...BasicExhibitorWithEvent } }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: $${"eventId"}) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"""
  }
}
