/*
 * Declares the fields of the external event fragment: a required ID plus a display name and a
 * picture URL, both of which may be null.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLString

object ExternalEventFragmentSelections {
  /**
   * The list has the same three fields with the same nullability as the bot and exhibitor
   * selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("displayName", GraphQLString.type).build(),
    CompiledField.Builder("pictureUrl", GraphQLString.type).build()
  )
}
