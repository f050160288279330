/*
 * Describes the response tree for the bookmarked products of an event. The root field, aliased
 * "products", takes the eventId variable and a fixed sort. The paging happens one level down, on
 * its "bookmarks" connection, which is driven by the after variable. Each page yields a non-null
 * list of non-null products, non-null page info and a total count, and the products and the page
 * info each pair __typename with a shared fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductsConnection
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object BookmarkedProductsQuerySelections {
  /**
   * Product nodes spread ProductBasicInfoWithEventSelections, but only when their typename is
   * Core_Product.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_Product",
      listOf(
        "Core_Product"
      )
    ).selections(
      ProductBasicInfoWithEventSelections.__root
    ).build()
  )

  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_PageInfo",
      listOf(
        "Core_PageInfo"
      )
    ).selections(
      PageInfoBisSelections.__root
    ).build()
  )

  /**
   * All three fields are non-null. A successful page therefore always includes the list, which may
   * be empty, along with page info and totalCount.
   */
  private val bookmarks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes",
      Core_Product.type.notNull().list().notNull()
    ).selections(
      nodes
    ).build(),
    CompiledField.Builder(
      "pageInfo",
      Core_PageInfo.type.notNull()
    ).selections(
      pageInfo
    ).build(),
    CompiledField.Builder(
      "totalCount",
      GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The cursor object holds only after and has no first entry. The page size is therefore not set
   * by this query.
   */
  private val coreEventProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "bookmarks",
      Core_ProductsConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        "cursor",
        mapOf("after" to CompiledVariable("after"))
      ).build()
    )).selections(
      bookmarks
    ).build()
  )

  /**
   * The sort is a list of one object that names a field and no order, unlike the NAME/ASC sort in
   * the community query. The sort is set on the outer field while after pages the inner bookmarks
   * connection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_eventProducts",
      Core_EventProducts.type.notNull()
    ).alias("products").arguments(listOf(
      CompiledArgument.Builder(
        "eventId",
        CompiledVariable("eventId")
      ).build(),
      CompiledArgument.Builder(
        "sort",
        listOf(mapOf("field" to "CATEGORY_PATH"))
      ).build()
    )).selections(
      coreEventProducts
    ).build()
  )
}
