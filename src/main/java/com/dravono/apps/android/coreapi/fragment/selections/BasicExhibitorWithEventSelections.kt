/*
 * Lists what an exhibitor reads in the context of one event: a nullable bookmark flag and its
 * booths, each with an id and a name.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Location
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicExhibitorWithEventSelections {
  private val __booths = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * booths is typed as a non-null list of non-null Core_Location items, so an exhibitor with no
   * booths has to come back as an empty list rather than null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isBookmarked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "booths",
      type = Core_Location.type.notNull().list().notNull()
    ).selections(__booths).build()
  )
}
