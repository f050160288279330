/*
 * Describes the selection tree of a query for a single product, returned under the alias product
 * and looked up by the productId and eventId variables. Its fields merge two fragments on
 * Core_Product with a media list and an optional withEvent object. withEvent is only requested
 * when the eventIdExist variable is true.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductWithCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductWithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductQuerySelections {
  private val __withEvent: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_ProductWithEvent", listOf("Core_ProductWithEvent"))
          .selections(ProductWithEventSelections.__root)
          .build()
  )

  /**
   * ProductBasicInfoSelections and ProductWithCommunitySelections both apply to Core_Product, so
   * their fields merge into the same product object. media is a non-null list of non-null strings.
   * withEvent passes eventId again as its own argument and is typed nullable, so it can be absent
   * even when it is requested.
   */
  private val __Core_product: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_Product", listOf("Core_Product"))
          .selections(ProductBasicInfoSelections.__root)
          .build(),
      CompiledField.Builder("media",
          GraphQLString.type.notNull().list().notNull())
          .build(),
      CompiledFragment.Builder("Core_Product", listOf("Core_Product"))
          .selections(ProductWithCommunitySelections.__root)
          .build(),
      CompiledField.Builder("withEvent", Core_ProductWithEvent.type)
          .condition(listOf(
              CompiledCondition("eventIdExist", false)
          ))
          .arguments(listOf(
              CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()
          ))
          .selections(__withEvent)
          .build()
  )

  /**
   * eventId goes both to Core_product here and to the nested withEvent. When eventIdExist is
   * false, only this argument uses it.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_product", Core_Product.type.notNull())
          .alias("product")
          .arguments(listOf(
              CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
              CompiledArgument.Builder("id", CompiledVariable("productId")).build()
          ))
          .selections(__Core_product)
          .build()
  )
}
