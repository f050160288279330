/*
 * Lists the fields of an exhibitor advertisement: its id, an optional image URL and an optional
 * exhibitor, from which only the id is read.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorAdvertisementFragmentSelections {
  /**
   * The exhibitor's _id is read under the key id, so parsed data exposes it as id.
   */
  private val __exhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", GraphQLID.type.notNull()).alias("id").build()
  )
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("exhibitor", Core_Exhibitor.type).selections(__exhibitor).build()
  )
}
