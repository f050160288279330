/*
 * Describes the query that reads the count of channels with unread messages. The path goes through
 * viewer, then ownedUsers filtered by the asUserId variable, to a single integer field. That field
 * appears in the response under the alias count.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.Viewer

object ChannelsWithUnreadMessageCountQuerySelections {
  /**
   * The alias renames channelsWithUnreadMessageCount to count in the response JSON, so parsing
   * code must look for count. The value is a non-null Int.
   */
  private val __ownedUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("channelsWithUnreadMessageCount", GraphQLInt.type.notNull()).alias("count").build()
  )
  /**
   * ids is a one-element list built from the asUserId variable.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownedUsers", User.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("ids", listOf(CompiledVariable("asUserId"))).build())).selections(__ownedUsers).build()
  )
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Viewer.type.notNull()).selections(__viewer).build()
  )
}
