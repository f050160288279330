/*
 * Describes, as Apollo compiled selections, the response shape of a query that reads the viewer's
 * owned users, with two counters each and an optional external resource. The lists nest from the
 * inside out: __externalRessource sits under __ownedUsers, __ownedUsers under __viewer, and
 * __viewer under the non-null viewer field in __root.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.ExternalExhibitorFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.ExternalUserSelections
import com.dravono.apps.android.chatapi.type.ExternalRessourceInterface
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.Viewer

object OwnedUsersQuerySelections {
  /**
   * The __typename value decides which of the two fragments applies. A resource whose __typename
   * is "Exhibitor" gets only the Exhibitor fragment's fields, and one typed "ExternalUser" gets
   * only the ExternalUser fragment's fields.
   */
  private val __externalRessource = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "ExternalUser",
      listOf("ExternalUser")
    ).selections(ExternalUserSelections.__root)
    .build(),
    CompiledFragment.Builder(
      "Exhibitor",
      listOf("Exhibitor")
    ).selections(ExternalExhibitorFragmentSelections.__root)
    .build()
  )

  /**
   * externalRessource has a nullable interface type, so when the server returns null none of the
   * __externalRessource selections are read, while both counts must always be present.
   */
  private val __ownedUsers = listOf(
    CompiledField.Builder(
      name = "channelUserCount",
      type = GraphQLInt.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "unreadMessageCount",
      type = GraphQLInt.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "externalRessource",
      type = ExternalRessourceInterface.type,
    ).selections(__externalRessource)
    .build()
  )

  /**
   * ids is a fixed empty-list literal, not a variable, so every request sends ids: [] and callers
   * cannot narrow it. The result type [User!]! means the list is never null and never holds null
   * entries.
   */
  private val __viewer = listOf(
    CompiledField.Builder(
      name = "ownedUsers",
      type = User.type.notNull().list().notNull(),
    ).arguments(listOf(CompiledArgument.Builder("ids",
        emptyList<Any?>()).build()))
    .selections(__ownedUsers)
    .build()
  )

  /**
   * This value depends on __viewer being set first. Kotlin initializes object properties in
   * declaration order, so the nested lists are declared above the lists that use them.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type.notNull(),
    ).selections(__viewer)
    .build()
  )
}
