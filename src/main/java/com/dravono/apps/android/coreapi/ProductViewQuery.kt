/*
 * Describes a single GraphQL query that loads one event product list view, with its page of
 * products, recommendations, filters and subcategories, and turns the response into nested
 * immutable data classes. The query instance carries the variables, and serializeVariables hands
 * them to the variables adapter when a request is built. The reply's data object is parsed by the
 * response adapter into Data, whose tree mirrors the selection set written in OPERATION_DOCUMENT.
 * Each reused fragment is held as a typed property next to the __typename that selected it.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProductViewQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProductViewQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfo
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
import com.dravono.apps.android.coreapi.fragment.ProductCategory
import com.dravono.apps.android.coreapi.selections.ProductViewQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum

@Suppress("ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier", "UnusedImport", )
public data class ProductViewQuery(
   public val viewId: String,
   public val search: Optional<String?> = Optional.Absent,
   public val cursor: Optional<Core_CursorPaginationInput?> =
      Optional.Absent,
   public val filter: Optional<Core_EventProductsQueryFilterInput?> =
      Optional.Absent,
   public val eventId: String,
   public val eventIdExists: Boolean,
) : Query<ProductViewQuery.Data> {
  /**
   * Stays paired with OPERATION_DOCUMENT, so editing the query text means this identifier no
   * longer matches it.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * The name of this GraphQL operation
   */
  public override fun name(): String = "ProductViewQuery"

  /**
   * Writes this instance's properties as the variables object; Absent optionals are not written at
   * all.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ): Unit {
    ProductViewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object, here the response's data field.
   */
  public override fun adapter(): Adapter<Data> = ProductViewQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root of the compiled selection tree on the schema Query type from the generated
   * selections, for use by tooling such as a normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type).selections(ProductViewQuerySelections.__root).build()

  /**
   * Holds the aliased field list, the result of Core_eventProductListViewV2 filtered by viewId,
   * filter and search.
   */
  public data class Data(
    public val list: List,
  ) : Query.Data

  /**
   * Named List, so it shadows the standard type inside this class, which is why the other fields
   * spell out kotlin.collections.List.
   */
  public data class List(
    public val backgroundImageUrl: String?,
    public val color: String?,
    public val iconUrl: String?,
    public val id: String,
    public val name: String?,
    public val eventProducts: EventProducts,
    public val viewMode: Core_ViewModeEnum,
    public val category: Category2?,
  )

  /**
   * Only products takes the caller's cursor; recommendedV2 and subcategories use fixed arguments
   * in the document.
   */
  public data class EventProducts(
    public val products: Products,
    public val recommendedV2: RecommendedV2?,
    /**
     * The filters configuration of event
     */
    public val filters: kotlin.collections.List<Filter>,
    public val subcategories: Subcategories,
  )

  /**
   * totalCount covers all matches, so it can be larger than nodes.size for a single page.
   */
  public data class Products(
    /**
     * Nodes of products
     */
    public val nodes: kotlin.collections.List<Node>,
    public val totalCount: Int,
    /**
     * Pagination information
     */
    public val pageInfo: PageInfo,
  )

  public data class RecommendedV2(
    /**
     * Nodes of products
     */
    public val nodes: kotlin.collections.List<Node1>,
    public val totalCount: Int,
    /**
     * Pagination information
     */
    public val pageInfo: PageInfo1,
  )

  public data class Filter(
    public val __typename: String,
    public val eventFilter: EventFilter,
  )

  /**
   * The document passes take: 100, so categories holds at most 100 entries while totalCount may be
   * higher.
   */
  public data class Subcategories(
    public val categories: kotlin.collections.List<Category>,
    public val totalCount: Int,
  )

  public data class Node(
    public val __typename: String,
    public val id: String,
    /**
     * Information about the product in an event context
     */
    public val withEvent: WithEvent?,
    public val productBasicInfo: ProductBasicInfo,
  )

  /**
   * Same shape as PageInfo1, but kept as a separate type because it belongs to a different
   * selection path.
   */
  public data class PageInfo(
    public val __typename: String,
    public val pageInfoBis: PageInfoBis,
  )

  public data class Node1(
    public val __typename: String,
    public val productBasicInfoWithEvent: ProductBasicInfoWithEvent,
  )

  public data class PageInfo1(
    public val __typename: String,
    public val pageInfoBis: PageInfoBis,
  )

  public data class Category(
    public val category: Category1,
    /**
     * The product count in this category
     */
    public val productCount: Int,
  )

  /**
   * Nullable, unlike the id and name it carries, so a view may have no category.
   */
  public data class Category2(
    public val id: String,
    public val name: String,
  )

  /**
   * Information about the product in an event context
   */
  public data class WithEvent(
    public val isBookmarked: Boolean,
    /**
     * Bravano for this event
     */
    public val bravano: kotlin.collections.List<Exhibitor>,
  )

  public data class Category1(
    public val __typename: String,
    public val productCategory: ProductCategory,
  )

  public data class Exhibitor(
    public val __typename: String,
    public val basicEventExhibitorInfo: BasicEventExhibitorInfo,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5da63bb270e7de4dcd3a3a48ea52439106fbc3a4d69af04c62542d062f6d3ac9"

    // Matches the string that name() returns.
    public const val OPERATION_NAME: String = "ProductViewQuery"

    // ${'$'} yields a literal dollar sign for GraphQL variables. The fragment definitions are
    // appended after the query, so any fragment change must also be made in this text.
    public val OPERATION_DOCUMENT: String
      get() = "query ProductViewQuery(${'$'}viewId: ID!, ${'$'}search: String, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filter: Core_EventProductsQueryFilterInput, ${'$'}eventId: ID!, ${'$'}eventIdExists: Boolean!) { list: Core_eventProductListViewV2(viewId: ${'$'}viewId, filter: ${'$'}filter, search: ${'$'}search) { backgroundImageUrl color iconUrl id name eventProducts { products(cursor: ${'$'}cursor) { nodes { __typename id ...ProductBasicInfo withEvent(eventId: ${'$'}eventId) @include(if: ${'$'}eventIdExists) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } } totalCount pageInfo { __typename ...PageInfoBis } } recommendedV2(cursor: { first: 6 } ) @include(if: ${'$'}eventIdExists) { nodes { __typename ...ProductBasicInfoWithEvent } totalCount pageInfo { __typename ...PageInfoBis } } filters { __typename ...EventFilter } subcategories(take: 100) { categories { category { __typename ...ProductCategory } productCount } totalCount } } viewMode category { id name } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: ${'$'}eventId) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } }  fragment EventFilter on Core_EventFilter { id name displayName display values { id: _id value name color path { value text } } }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }"
  }
}
