/*
 * Lists the fields read for a link found in a message. MessageFragmentSelections embeds this list
 * for each entry of its links list. Only url and position are non-null; all other preview fields
 * may be absent.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.MessageMetaPosition

object MessageLinkFragmentSelections {
  /**
   * Character span of the link within the message, read as two non-null integers, end and start.
   */
  private val position: List<CompiledSelection> = listOf(
    CompiledField.Builder("end",
          GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("start",
          GraphQLInt.type.notNull()).build()
  )

  /**
   * All selections here are flat except position, which needs its own sub-list because it is an
   * object type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("author",
          GraphQLString.type).build(),
    CompiledField.Builder("date",
          DateTime.type).build(),
    CompiledField.Builder("description",
          GraphQLString.type).build(),
    CompiledField.Builder("imageUrl",
          GraphQLString.type).build(),
    CompiledField.Builder("lang",
          GraphQLString.type).build(),
    CompiledField.Builder("logoUrl",
          GraphQLString.type).build(),
    CompiledField.Builder("position",
          MessageMetaPosition.type.notNull()).selections(position).build(),
    CompiledField.Builder("publisher",
          GraphQLString.type).build(),
    CompiledField.Builder("title",
          GraphQLString.type).build(),
    CompiledField.Builder("url",
          GraphQLString.type.notNull()).build()
  )
}
