/*
 * Describes a GraphQL query for one event's bookmarked exhibitors, fetched a page at a time, and
 * the typed classes its response is read into. The Apollo runtime sends document(), name() and
 * id(), writes eventId and after through the variables adapter, and parses the reply with
 * adapter() into Data. The query text selects nextCursor and hasNextPage next to the after
 * argument, so each page carries what the next request needs.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BookmarkedBravanoForEventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedBravanoForEventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.selections.BookmarkedBravanoForEventQuerySelections

data class BookmarkedBravanoForEventQuery(
  val eventId: String,
  val after: Optional<String> = Optional.Absent
) : Query<BookmarkedBravanoForEventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    BookmarkedBravanoForEventQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  /**
   * obj() wraps the field adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> =
      BookmarkedBravanoForEventQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the selection tree under the root Query type, which Apollo's cache uses to normalize the
   * response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(BookmarkedBravanoForEventQuerySelections.__root)
      .build()

  data class Data(
    @Deprecated(message = "Use Community.bravano instead")
    val bravano: Bravano?
  ) : Query.Data

  data class Bravano(
    val nodes: List<Node>?,
    val pageInfo: PageInfo?
  )

  /**
   * The fragment's fields sit in basicEventExhibitorInfo, and __typename is kept so the fragment
   * can be matched.
   */
  data class Node(
    val __typename: String,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo
  )

  /**
   * The inner type shares this class's name, so it is fully qualified.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "8a5ef4cef2cb9a235b52cb5a5bddc63d7001eaa3bc49edd99596f5546fb9a3d8"

    const val OPERATION_NAME: String = "BookmarkedBravanoForEventQuery"

    /**
     * The bookmark filter is fixed in the text, and eventId is also passed to withEvent in the
     * fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BookmarkedBravanoForEventQuery(\$eventId: ID!, \$after: String) { bravano: Core_bravano(_eventId: \$eventId, after: \$after, filters: [{ isBookmarked: true } ]) { nodes { __typename ...BasicEventExhibitorInfo } pageInfo { __typename ...PageInfo } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) { __typename ...BasicExhibitorWithEvent } }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }"
  }
}
