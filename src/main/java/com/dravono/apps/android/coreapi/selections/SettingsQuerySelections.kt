/*
 * Fetches three roots in one settings request: the bravano connection as exhibitor ids, the ids of
 * events filtered to the ADMIN role, and the current user's language. Each nested list sits above
 * the list that references it because object properties initialize in declaration order. __nodes
 * and __nodes1 differ only by parent: __nodes belongs to Core_myBravano and __nodes1 to
 * Core_events.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EdgeListEvent
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_BravanoConnection
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.Core_UserUnion
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Me

object SettingsQuerySelections {
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Both the nodes list and its elements are non-null, so an empty list is the only "no
   * bravano" result.
   */
  private val __Core_myBravano: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Core_Exhibitor.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  private val __onCore_Event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Event nodes carry __typename, so the Core_Event fragment, and with it _id, applies only to
   * nodes of that type.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Event",
      possibleTypes = listOf(
        "Core_Event"
      )
    ).selections(__onCore_Event).build()
  )

  /**
   * Unlike the bravano nodes, both this list and each of its elements are nullable, so callers
   * must handle null at both levels.
   */
  private val __Core_events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Core_Event.type.list()
    ).selections(__nodes1).build()
  )

  private val __onCore_SelfUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "language",
      type = Core_LanguageEnum.type.notNull()
    ).build()
  )

  /**
   * user is a union, so language is read only when __typename matches Core_SelfUser; any other
   * member yields just the type name.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_SelfUser",
      possibleTypes = listOf(
        "Core_SelfUser"
      )
    ).selections(__onCore_SelfUser).build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = Core_UserUnion.type.notNull()
    ).selections(__user).build()
  )

  /**
   * The role filter is a literal one-map list, so it cannot be changed through variables. me is
   * nullable, and its response key is language, not me.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_myBravano",
      type = Core_BravanoConnection.type.notNull()
    ).alias("myBravano").selections(__Core_myBravano).build(),
    CompiledField.Builder(
      name = "Core_events",
      type = Core_EdgeListEvent.type
    ).alias("events").arguments(listOf(
        CompiledArgument.Builder("filters", listOf(
          mapOf(
            "role" to "ADMIN"
          )
        )).build()
      )).selections(__Core_events).build(),
    CompiledField.Builder(
      name = "me",
      type = Me.type
    ).alias("language").selections(__me).build()
  )
}
