/*
 * Lists the two category fields a fragment reads: a color string that may be null and a name that
 * is declared non-null.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object CategorySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
