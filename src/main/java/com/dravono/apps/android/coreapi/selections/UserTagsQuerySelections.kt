/*
 * Describes the tag search query. Core_userTags is called with search bound to the variable
 * "search" and comes back under the key "tags". From it, only the nodes list and each node's value
 * are read.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EdgeListTag
import com.dravono.apps.android.coreapi.type.Core_Tag
import com.dravono.apps.android.coreapi.type.GraphQLString

object UserTagsQuerySelections {
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  /**
   * Both the nodes list and its entries are nullable, and value is non-null only within a present
   * tag.
   */
  private val __Core_userTags: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_Tag.type.list()).selections(__nodes).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_userTags", Core_EdgeListTag.type).alias("tags").arguments(listOf(
      CompiledArgument.Builder("search", CompiledVariable("search")).build()
    )).selections(__Core_userTags).build()
  )
}
