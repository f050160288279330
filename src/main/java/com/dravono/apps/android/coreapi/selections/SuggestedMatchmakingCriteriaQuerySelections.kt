/*
 * Asks for tag suggestions: Core_suggestedTags is read under the alias suggestions and takes its
 * search argument from the query variable. The list is non-null, but any string in it may be null,
 * and scalars need no nested selections.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object SuggestedMatchmakingCriteriaQuerySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_suggestedTags",
      type = GraphQLString.type.list().notNull()
    ).alias("suggestions").arguments(listOf(
        CompiledArgument.Builder("search", CompiledVariable("query")).build()
      )).build()
  )
}
