/*
 * Defines an Apollo GraphQL query that lists items linked to one exhibitor, with optional search
 * text and cursor paging, plus an event id that is used only inside the exhibitor fragment. Each
 * query instance holds its four variables, and serializeVariables writes them through the
 * generated variables adapter. adapter() reads the JSON response into the nested Data, Bravano,
 * OnCore_BravanoConnection, Node and PageInfo classes. rootField ties the response to the
 * generated selection set, which starts at the Query type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ListBravanoLinkedToExhibitorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ListBravanoLinkedToExhibitorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.ListBravanoLinkedToExhibitorQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * exhibitorId and eventId are required, as they are declared ID! in the document. search and
 * cursor default to Optional.Absent, which is a different state from an explicit
 * Optional.Present(null).
 */
data class ListBravanoLinkedToExhibitorQuery(
  val exhibitorId: String,
  val search: Optional<String> = Optional.Absent,
  val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent,
  val eventId: String
) : Query<ListBravanoLinkedToExhibitorQuery.Data> {
  /**
   * id, document and name all come from companion constants, so every instance shares them
   * whatever its variables are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ListBravanoLinkedToExhibitorQuerySelections.__root).build()

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object. The property names it
   * expects are the aliases in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> =
      ListBravanoLinkedToExhibitorQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ListBravanoLinkedToExhibitorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Holds the single aliased root field bravano, which is declared non-null.
   */
  data class Data(
    val bravano: Bravano
  ) : Query.Data

  /**
   * __typename is kept so the inline fragment on Core_BravanoConnection can be matched.
   */
  data class Bravano(
    val __typename: String,
    val onCore_BravanoConnection: OnCore_BravanoConnection
  )

  /**
   * One entry of nodes. The exhibitor's fields are read only through the BasicEventExhibitorInfo
   * fragment.
   */
  data class Node(
    val __typename: String,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo
  )

  /**
   * Filled only through the inline fragment on Core_BravanoConnection.
   */
  data class OnCore_BravanoConnection(
    val nodes: List<Node>,
    val totalCount: Int,
    val pageInfo: PageInfo
  )

  /**
   * Wraps the PageInfoBis fragment, which selects the start and end cursors and the hasNextPage
   * and hasPreviousPage flags.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "8b04858d1ed0b780b271af47bfc9924f5276e34972a0d8126c950cbe69817743"

    /**
     * eventId is never passed to the top-level field. It only reaches withEvent inside
     * BasicEventExhibitorInfo, so each exhibitor's booths and isBookmarked are scoped to that
     * event. The aliases bravano, id and isBookmarkedOnCommunityLevel must match the property
     * names the response adapter reads.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ListBravanoLinkedToExhibitorQuery(${'$'}exhibitorId: ID!, ${'$'}search: String, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}eventId: ID!) { bravano: Core_listBravanoLinkedToExhibitor(exhibitorId: ${'$'}exhibitorId, search: ${'$'}search, cursor: ${'$'}cursor) { __typename ... on Core_BravanoConnection { nodes { __typename ...BasicEventExhibitorInfo } totalCount pageInfo { __typename ...PageInfoBis } } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    /**
     * Must match the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ListBravanoLinkedToExhibitorQuery"
  }
}
