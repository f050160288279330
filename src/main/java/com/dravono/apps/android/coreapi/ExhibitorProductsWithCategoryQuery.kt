/*
 * Describes one GraphQL query that fetches a page of an exhibitor's products together with the
 * subcategories of one event product category, in a single request. The query object carries the
 * variables, and serializeVariables hands them to a variables adapter. adapter() turns the JSON
 * response into the nested Data classes below, and rootField() gives the same selection tree in
 * compiled form, rooted at the Query type. id(), document() and name() return the companion
 * constants, so the document text and the Data classes must stay in step.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsWithCategoryQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsWithCategoryQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
import com.dravono.apps.android.coreapi.fragment.ProductCategory
import com.dravono.apps.android.coreapi.selections.ExhibitorProductsWithCategoryQuerySelections
import com.dravono.apps.android.coreapi.type.Core_ProductsFilterInput

/**
 * after, filters and limit default to Optional.Absent, which leaves that variable out of the
 * request; Optional.Present(null) sends an explicit null instead. exhibitorId, categoryId and
 * eventId are always required, matching their ID! types. eventId feeds both root fields and every
 * withEvent selection inside the fragments.
 */
data class ExhibitorProductsWithCategoryQuery(
  val exhibitorId: String,
  val after: Optional<String?> = Optional.Absent,
  val filters: Optional<List<Core_ProductsFilterInput>?> =
      Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val categoryId: String,
  val eventId: String
) : Query<ExhibitorProductsWithCategoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExhibitorProductsWithCategoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      ExhibitorProductsWithCategoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
          .selections(ExhibitorProductsWithCategoryQuerySelections.__root).build()

  /**
   * products and categories are the aliased root fields of the document, and both are declared
   * non-null.
   */
  data class Data(
    @Deprecated("Replaced by eventProducts.products with exhibitorId filter")
    val products: Products,
    @Deprecated("Use Event.productCategories or Community.productCategories instead.")
    val categories: Categories
  ) : Query.Data

  /**
   * For paging, pass pageInfo's endCursor back as after on the next query; limit is sent as first
   * in the same cursor argument.
   */
  data class Products(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Which inline fragment matched is shown by __typename. onCore_ProductCategory is filled for
   * Core_ProductCategory and onCore_RootProductCategory for Core_RootProductCategory, so a caller
   * must check both to reach the children.
   */
  data class Categories(
    val __typename: String,
    val onCore_ProductCategory: OnCore_ProductCategory?,
    val onCore_RootProductCategory: OnCore_RootProductCategory?
  )

  data class Node(
    val __typename: String,
    val productBasicInfoWithEvent: ProductBasicInfoWithEvent
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  data class OnCore_ProductCategory(
    val subcategories: List<Subcategory>
  )

  data class OnCore_RootProductCategory(
    val subcategories: List<Subcategory1>
  )

  /**
   * Subcategory and Subcategory1 have the same shape, one per inline fragment. Each holds the
   * ProductCategory fragment read from the children field, which is aliased as subcategories.
   */
  data class Subcategory(
    val __typename: String,
    val productCategory: ProductCategory
  )

  data class Subcategory1(
    val __typename: String,
    val productCategory: ProductCategory
  )

  companion object {
    const val OPERATION_ID: String =
        "ae77be3bba5c179c4a7beb39c0bab51ffceb7bb06fc4fc588669e7e474c0323f"

    /**
     * Every fragment spread is appended after the operation, including nested ones.
     * ProductBasicInfoWithEvent pulls in BasicEventExhibitorInfo, which pulls in
     * BasicExhibitorInfo and BasicExhibitorWithEvent, so removing one breaks the others.
     */
    val OPERATION_DOCUMENT: String = "query ExhibitorProductsWithCategoryQuery(\$exhibitorId: ID!, \$after: String, \$filters: [Core_ProductsFilterInput!], \$limit: Int, \$categoryId: ID!, \$eventId: ID!) { products: Core_exhibitorProducts(exhibitorId: \$exhibitorId, cursor: { after: \$after first: \$limit } , filters: \$filters, eventId: \$eventId) { nodes { __typename ...ProductBasicInfoWithEvent } pageInfo { __typename ...PageInfoBis } totalCount } categories: Core_eventProductCategory(id: \$categoryId, eventId: \$eventId) { __typename ... on Core_ProductCategory { subcategories: children { __typename ...ProductCategory } } ... on Core_RootProductCategory { subcategories: children { __typename ...ProductCategory } } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) { __typename ...BasicExhibitorWithEvent } }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: \$eventId) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }"

    const val OPERATION_NAME: String = "ExhibitorProductsWithCategoryQuery"
  }
}
