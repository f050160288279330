/*
 * Describes one operation that asks for two top-level fields together: a page of an exhibitor's
 * products under the key products, and a product category with its direct subcategories under the
 * key categories. Both fields share the eventId variable. products also takes after, limit,
 * exhibitorId and filters, and categories takes categoryId as its id. The category field is a
 * union of Core_ProductCategory and Core_RootProductCategory, so each member gets its own inline
 * selection, and both read children under the alias subcategories.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProductCategorySelections
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductCategory
import com.dravono.apps.android.coreapi.type.Core_ProductCategoryUnion
import com.dravono.apps.android.coreapi.type.Core_ProductsConnection
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorProductsWithCategoryQuerySelections {
  /**
   * Each product node is read through ProductBasicInfoWithEventSelections.
   */
  private val __nodes: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_Product", listOf("Core_Product")).selections(
          ProductBasicInfoWithEventSelections.__root).build()
  )

  /**
   * Uses the same page info shape as the exhibitor members query.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_PageInfo",
          listOf("Core_PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * nodes is a non-null list of non-null products; pageInfo and totalCount are non-null too.
   */
  private val __Core_exhibitorProducts: List<CompiledSelection> = listOf(
      CompiledField.Builder("nodes",
          Core_Product.type.notNull().list().notNull()).selections(__nodes).build(), CompiledField.Builder("pageInfo",
      Core_PageInfo.type.notNull()).selections(__pageInfo).build(),
      CompiledField.Builder("totalCount",
          GraphQLInt.type.notNull()).build()
  )

  /**
   * Each subcategory is read through ProductCategorySelections. Its own children are not selected
   * here, so the result stops one level below the requested category.
   */
  private val __children: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_ProductCategory",
          listOf("Core_ProductCategory")).selections(ProductCategorySelections.__root).build()
  )

  /**
   * Applies when categories resolves to Core_ProductCategory, and renames children to
   * subcategories.
   */
  private val __onCore_ProductCategory: List<CompiledSelection> = listOf(
      CompiledField.Builder("children", Core_ProductCategory.type.notNull().list().notNull()).alias(
      "subcategories").selections(__children).build()
  )

  /**
   * Has the same fields as __children, kept as a separate list for the root-category branch.
   */
  private val __children1: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_ProductCategory",
          listOf("Core_ProductCategory")).selections(ProductCategorySelections.__root).build()
  )

  /**
   * Applies when categories resolves to Core_RootProductCategory; children is renamed
   * subcategories here too, so either branch fills the same response key.
   */
  private val __onCore_RootProductCategory: List<CompiledSelection> = listOf(
      CompiledField.Builder("children", Core_ProductCategory.type.notNull().list().notNull()).alias(
      "subcategories").selections(__children1).build()
  )

  /**
   * __typename decides which branch applies. For example, a Core_RootProductCategory response uses
   * __onCore_RootProductCategory and skips the Core_ProductCategory fragment.
   */
  private val __Core_eventProductCategory: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_ProductCategory",
          listOf("Core_ProductCategory")).selections(__onCore_ProductCategory).build(), CompiledFragment.Builder("Core_RootProductCategory",
      listOf("Core_RootProductCategory")
  ).selections(__onCore_RootProductCategory).build()
  )

  /**
   * filters is passed as one whole variable, while the members query builds its filter object
   * inline. The cursor map still sends the limit variable as first, and categoryId is sent under
   * the argument name id.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("Core_exhibitorProducts",
      Core_ProductsConnection.type.notNull()).alias("products").arguments(listOf(
    CompiledArgument.Builder("cursor", mapOf("after" to
        CompiledVariable("after"), "first" to CompiledVariable("limit"))).build(),
    CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
    CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build(),
    CompiledArgument.Builder("filters", CompiledVariable("filters")).build()
  )
  ).selections(__Core_exhibitorProducts).build(), CompiledField.Builder("Core_eventProductCategory",
      Core_ProductCategoryUnion.type.notNull()).alias("categories").arguments(listOf(
    CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
    CompiledArgument.Builder("id", CompiledVariable("categoryId")).build()
  )
  ).selections(__Core_eventProductCategory).build()
  )
}
