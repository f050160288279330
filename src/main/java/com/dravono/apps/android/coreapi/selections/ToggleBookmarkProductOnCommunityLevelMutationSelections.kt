/*
 * Toggles a product bookmark at community level: Core_bookmarkProduct returns a non-null product,
 * read under the alias product, with its id and bookmark flag.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID

object ToggleBookmarkProductOnCommunityLevelMutationSelections {
  /**
   * Products expose id directly with no alias, and isBookmarked is non-null here, unlike in the
   * exhibitor toggles.
   */
  private val __Core_bookmarkProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBookmarked",
      type = GraphQLBoolean.type.notNull()
    ).alias("isBookmarkedOnCommunityLevel").build()
  )

  /**
   * eventId is fixed to null, and productId is sent as the id argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_bookmarkProduct",
      type = Core_Product.type.notNull()
    ).alias("product").arguments(listOf(
        CompiledArgument.Builder("eventId", null).build(),
        CompiledArgument.Builder("id", CompiledVariable("productId")).build()
      )).selections(__Core_bookmarkProduct).build()
  )
}
