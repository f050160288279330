/*
 * Describes, as a tree of compiled Apollo selections, the fields the product list view query asks
 * for and expects back. The response parser starts at __root and descends through each field's
 * nested selection list. The tree runs from the aliased list view down to eventProducts, which
 * holds a cursor-paged products connection, a short recommended connection, filters and
 * subcategories. Most leaf shapes come from shared fragment selections, each preceded by
 * __typename so the fragment can be matched to the returned type. The withEvent and recommendedV2
 * branches depend on the eventIdExists variable and stay nullable because they may be absent.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductCategorySelections
import com.dravono.apps.android.coreapi.type.Core_EventFilter
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoriesResult
import com.dravono.apps.android.coreapi.type.Core_EventProductCategory
import com.dravono.apps.android.coreapi.type.Core_EventProductListViewV2
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductCategory
import com.dravono.apps.android.coreapi.type.Core_ProductWithEvent
import com.dravono.apps.android.coreapi.type.Core_ProductsConnection
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * The private lists are declared leaf-first, so each list already exists when a parent list refers
 * to it. This order matters because Kotlin runs object property initialisers in declaration order.
 */
internal object ProductViewQuerySelections {
  /**
   * Exhibitor entries under withEvent. The __typename field lets the Core_Exhibitor fragment,
   * whose fields come from BasicEventExhibitorInfoSelections, be applied when the returned type is
   * Core_Exhibitor.
   */
  private val __bravano: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_Exhibitor"
      , listOf("Core_Exhibitor"
      )
    ).selections(BasicEventExhibitorInfoSelections.__root).build()

  )

  /**
   * Both fields are non-null, so a response missing isBookmarked or the bravano list fails to
   * parse for that node.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "isBookmarked",
        GraphQLBoolean.type.notNull()
      ).build()
       ,
     CompiledField.Builder(
        "bravano",
      Core_Exhibitor.type.notNull().list().notNull()
    ).selections(__bravano).build()

  )

  private val __nodes: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledField.Builder(
        "id",
        GraphQLID.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_Product"
      , listOf("Core_Product"
      )
    ).selections(ProductBasicInfoSelections.__root).build()
       ,
     CompiledField.Builder(
        "withEvent",
      Core_ProductWithEvent.type
    ).condition(
      listOf(CompiledCondition("eventIdExists", false))
    ).arguments(listOf(CompiledArgument.Builder(
          "eventId",
          CompiledVariable("eventId")
        ).build())).selections(__withEvent).build()

  )

  /**
   * Page info for the paged products connection, delegated to the PageInfoBisSelections fragment.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_PageInfo"
      , listOf("Core_PageInfo"
      )
    ).selections(PageInfoBisSelections.__root).build()

  )

  /**
   * Selection for eventProducts.products. The nodes field is typed [Core_Product!]!, so neither
   * the list nor any entry may be null; totalCount and pageInfo are also required.
   */
  private val __products: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "nodes",
      Core_Product.type.notNull().list().notNull()
    ).selections(__nodes).build()
       ,
     CompiledField.Builder(
        "totalCount",
        GraphQLInt.type.notNull()
      ).build()
       ,
     CompiledField.Builder(
        "pageInfo",
      Core_PageInfo.type.notNull()
    ).selections(__pageInfo).build()

  )

  /**
   * Products of the recommended connection use ProductBasicInfoWithEventSelections instead of the
   * id, basic info and conditional withEvent trio used by __nodes, so their shape is whatever that
   * fragment defines.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_Product"
      , listOf("Core_Product"
      )
    ).selections(ProductBasicInfoWithEventSelections.__root).build()

  )

  /**
   * Same content as __pageInfo, kept as a separate list for the recommendedV2 branch.
   */
  private val __pageInfo1: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_PageInfo"
      , listOf("Core_PageInfo"
      )
    ).selections(PageInfoBisSelections.__root).build()

  )

  /**
   * Mirrors __products in field names and nullability, but the nodes go through __nodes1.
   */
  private val __recommendedV2: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "nodes",
      Core_Product.type.notNull().list().notNull()
    ).selections(__nodes1).build()
       ,
     CompiledField.Builder(
        "totalCount",
        GraphQLInt.type.notNull()
      ).build()
       ,
     CompiledField.Builder(
        "pageInfo",
      Core_PageInfo.type.notNull()
    ).selections(__pageInfo1).build()

  )

  /**
   * Each event filter is read through the EventFilterSelections fragment.
   */
  private val __filters: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_EventFilter"
      , listOf("Core_EventFilter"
      )
    ).selections(EventFilterSelections.__root).build()

  )

  /**
   * The category wrapped by each subcategory entry, read through ProductCategorySelections.
   */
  private val __category: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_ProductCategory"
      , listOf("Core_ProductCategory"
      )
    ).selections(ProductCategorySelections.__root).build()

  )

  /**
   * One subcategory entry: the category object plus its productCount, both required.
   */
  private val __categories: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "category",
      Core_ProductCategory.type.notNull()
    ).selections(__category).build()
       ,
     CompiledField.Builder(
        "productCount",
        GraphQLInt.type.notNull()
      ).build()

  )

  /**
   * Subcategory result: the entries list, typed [Core_EventProductCategory!]!, and a required
   * totalCount.
   */
  private val __subcategories: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "categories",
      Core_EventProductCategory.type.notNull().list().notNull()
    ).selections(__categories).build()
       ,
     CompiledField.Builder(
        "totalCount",
        GraphQLInt.type.notNull()
      ).build()

  )

  /**
   * The four branches of eventProducts. The products field takes its cursor from the cursor
   * variable, so the caller drives paging. The recommendedV2 field gets the literal cursor object
   * {first: 6} and is fetched only when eventIdExists is true. The subcategories field gets a
   * literal take of 100. Literal arguments are written into the query itself, so changing them
   * means editing this list rather than the variables.
   */
  private val __eventProducts: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "products",
      Core_ProductsConnection.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(
          "cursor",
          CompiledVariable("cursor")
        ).build())).selections(__products).build()
       ,
     CompiledField.Builder(
        "recommendedV2",
      Core_ProductsConnection.type
    ).condition(
      listOf(CompiledCondition("eventIdExists", false))
    ).arguments(listOf(CompiledArgument.Builder(
          "cursor",
          mapOf("first" to 6)
        ).build())).selections(__recommendedV2).build()
       ,
     CompiledField.Builder(
        "filters",
      Core_EventFilter.type.notNull().list().notNull()
    ).selections(__filters).build()
       ,
     CompiledField.Builder(
        "subcategories",
      Core_EventProductCategoriesResult.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(
          "take",
          100
        ).build())).selections(__subcategories).build()

  )

  /**
   * Category of the view itself. Only id and name are selected, with no __typename and no
   * fragment, unlike __category above.
   */
  private val __category1: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "id",
        GraphQLID.type.notNull()
      ).build()
       ,
     CompiledField.Builder(
        "name",
        GraphQLString.type.notNull()
      ).build()

  )

  /**
   * Fields of the view. Display strings such as color and iconUrl are nullable, while id,
   * eventProducts and viewMode are required, so a response missing any of these three fails to
   * parse. The category field is nullable and uses the slim __category1.
   */
  private val __Core_eventProductListViewV2: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "backgroundImageUrl",
        GraphQLString.type
      ).build()
       ,
     CompiledField.Builder(
        "color",
        GraphQLString.type
      ).build()
       ,
     CompiledField.Builder(
        "iconUrl",
        GraphQLString.type
      ).build()
       ,
     CompiledField.Builder(
        "id",
        GraphQLID.type.notNull()
      ).build()
       ,
     CompiledField.Builder(
        "name",
        GraphQLString.type
      ).build()
       ,
     CompiledField.Builder(
        "eventProducts",
      Core_EventProducts.type.notNull()
    ).selections(__eventProducts).build()
       ,
     CompiledField.Builder(
        "viewMode",
        Core_ViewModeEnum.type.notNull()
      ).build()
       ,
     CompiledField.Builder(
        "category",
      Core_ProductCategory.type
    ).selections(__category1).build()

  )

  /**
   * Entry point. The Core_eventProductListViewV2 field is read under the alias list in the
   * response, with filter, search and viewId all bound to operation variables of the same names.
   */
  val __root: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "Core_eventProductListViewV2",
      Core_EventProductListViewV2.type.notNull()
    ).alias(
      "list"
    ).arguments(
      listOf(CompiledArgument.Builder(
          "filter",
          CompiledVariable("filter")
        ).build(),
      CompiledArgument.Builder(
          "search",
          CompiledVariable("search")
        ).build(),
      CompiledArgument.Builder(
          "viewId",
          CompiledVariable("viewId")
        ).build())
    ).selections(__Core_eventProductListViewV2).build()

  )

}
