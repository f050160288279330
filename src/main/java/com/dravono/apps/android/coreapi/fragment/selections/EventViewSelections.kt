/*
 * Lists the event fields a query reads. Only id is declared non-null, so name, color, iconUrl and
 * backgroundImageUrl may each come back null, and readers of the parsed fragment must handle that.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventViewSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("color", GraphQLString.type).build(),
    CompiledField.Builder("iconUrl", GraphQLString.type).build(),
    CompiledField.Builder("backgroundImageUrl", GraphQLString.type).build()
  )
}
