/*
 * Lists the four fields read for a product category, with no nested objects or variables.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductCategorySelections {
  /**
   * Only id and name are non-null; color and imageUrl may be absent, so readers must allow null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("color", GraphQLString.type).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build()
  )
}
