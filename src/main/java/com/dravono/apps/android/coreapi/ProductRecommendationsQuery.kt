/*
 * Defines an Apollo GraphQL query that fetches one page of recommended products for an event
 * product list view, together with that view's filters and view mode. An instance carries the
 * query variables, and serializeVariables passes them to the variables adapter. adapter() and
 * rootField() let Apollo parse the response into the nested classes Data → List → EventProducts →
 * Recommended/Filter. Each fragment result sits in a small wrapper class that keeps __typename
 * next to the fragment object. id() and document() return the constants in the companion object.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.adapter.ProductRecommendationsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProductRecommendationsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
import com.dravono.apps.android.coreapi.selections.ProductRecommendationsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum

/**
 * viewId and eventId are required. cursor and filter default to Optional.Absent, so callers can
 * leave them out. eventId is not passed to the root field; the document uses it only in the
 * withEvent selections inside the fragments.
 */
data class ProductRecommendationsQuery(
  val viewId: String,
  val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent,
  val filter: Optional<Core_EventProductsQueryFilterInput> = Optional.Absent,
  val eventId: String
) : Query<ProductRecommendationsQuery.Data> {
  /**
   * nodes holds one page of products chosen by cursor. totalCount and pageInfo describe the full
   * result set, so callers use pageInfo to request the next page.
   */
  data class Recommended(
    val nodes: kotlin.collections.List<Node>,
    val totalCount: Int,
    val pageInfo: PageInfo
  )

  data class Filter(
    val __typename: String,
    val eventFilter: EventFilter
  )

  /**
   * The property is named list because the document aliases Core_eventProductListViewV2 as "list".
   * The nested class List hides Kotlin's List, which is why the other classes spell out
   * kotlin.collections.List.
   */
  data class Data(
    val list: List
  ) : Query.Data

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  data class Node(
    val __typename: String,
    val productBasicInfoWithEvent: ProductBasicInfoWithEvent
  )

  /**
   * The document still selects recommended, so the parser fills this property even though it is
   * marked deprecated.
   */
  data class EventProducts(
    @Deprecated("use recommendedV2 instead")
    val recommended: Recommended,
    val filters: kotlin.collections.List<Filter>
  )

  data class List(
    val eventProducts: EventProducts,
    val viewMode: Core_ViewModeEnum
  )

  override fun name(): String = "ProductRecommendationsQuery"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated response adapter so it reads Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ProductRecommendationsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree, rooted at the schema's Query type, that Apollo uses to map response
   * fields, for example when writing to its normalized cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
          .selections(ProductRecommendationsQuerySelections.__root)
          .build()

  /**
   * Writes viewId, cursor, filter and eventId as JSON, using customScalarAdapters for any custom
   * scalar types.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProductRecommendationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "694f03cd75140a2b34722a100b0167321c123618a3231a56c5c154a969665da2"

    /**
     * Holds the operation text plus every fragment it uses, including nested ones such as
     * BasicExhibitorInfo. The \$ escapes keep Kotlin from reading GraphQL variables as string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProductRecommendationsQuery(\$viewId: ID!, \$cursor: Core_CursorPaginationInput, \$filter: Core_EventProductsQueryFilterInput, \$eventId: ID!) { list: Core_eventProductListViewV2(viewId: \$viewId, filter: \$filter) { eventProducts { recommended(cursor: \$cursor) { nodes { __typename ...ProductBasicInfoWithEvent } totalCount pageInfo { __typename ...PageInfoBis } } filters { __typename ...EventFilter } } viewMode } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) { __typename ...BasicExhibitorWithEvent } }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: \$eventId) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment EventFilter on Core_EventFilter { id name displayName display values { id: _id value name color path { value text } } }"

    /**
     * Matches the value that name() returns.
     */
    const val OPERATION_NAME: String = "ProductRecommendationsQuery"
  }
}
