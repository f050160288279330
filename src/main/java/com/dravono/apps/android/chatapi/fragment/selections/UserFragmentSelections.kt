/*
 * Describes the user fields that the message and video call room selections embed: the user's ID,
 * an unread message count and an optional external resource. The external resource is an
 * interface, so which fields are read depends on the __typename returned with it.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.type.ExternalRessourceInterface
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString

object UserFragmentSelections {
  /**
   * One concrete type can match two fragments. An ExternalUser, for example, matches both the
   * interface fragment (listed for Bot, Event, Exhibitor and ExternalUser) and its own fragment,
   * so the fields of both lists are read for it. A type name outside those four reads only
   * __typename.
   */
  private val externalRessource: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExternalRessourceInterface", listOf("Bot", "Event", "Exhibitor", "ExternalUser")).selections(ExternalRessourceInterfaceFragmentSelections.__root).build(),
    CompiledFragment.Builder("ExternalUser", listOf("ExternalUser")).selections(ExternalUserSelections.__root).build(),
    CompiledFragment.Builder("Bot", listOf("Bot")).selections(ExternalBotFragmentSelections.__root).build(),
    CompiledFragment.Builder("Event", listOf("Event")).selections(ExternalEventFragmentSelections.__root).build(),
    CompiledFragment.Builder("Exhibitor", listOf("Exhibitor")).selections(ExternalExhibitorFragmentSelections.__root).build()
  )

  /**
   * externalRessource may be null, unlike id and unreadMessageCount.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
          GraphQLID.type.notNull()).build(),
    CompiledField.Builder("externalRessource",
          ExternalRessourceInterface.type).selections(externalRessource).build(),
    CompiledField.Builder("unreadMessageCount",
          GraphQLInt.type.notNull()).build()
  )

}
