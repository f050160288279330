/*
 * Describes, as a tree of Apollo compiled selections, the response of a mutation that bookmarks a
 * product within an event: the root field, its arguments bound to operation variables, and the
 * nested fields read back. The private lists must stay above __root because object properties
 * initialize in declaration order and __root embeds them.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductWithEvent
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID

object ToggleBookmarkProductOnEventLevelMutationSelections {
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * withEvent reuses the eventId variable, so one event scopes both the bookmark call and the
   * per-event isBookmarked flag. withEvent itself is nullable.
   */
  private val __Core_bookmarkProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("withEvent", Core_ProductWithEvent.type)
            .arguments(
        listOf(
          CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()
        )
      )
            .selections(__withEvent).build()
  )

  /**
   * Aliased to product, so the response key differs from the schema field name. The id argument is
   * fed from the productId variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_bookmarkProduct", Core_Product.type.notNull()).alias("product")
            .arguments(
        listOf(
          CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
          CompiledArgument.Builder("id", CompiledVariable("productId")).build()
        )
      )
            .selections(__Core_bookmarkProduct).build()
  )
}
