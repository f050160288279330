/*
 * Builds the selection tree for fetching one user by id. The root field Core_user takes its _id
 * argument from the variable "id", comes back under the key "user", and resolves to the
 * Core_UserUnion union. For each of three concrete types, a type-conditioned fragment requests
 * __typename and then spreads a shared fragment's selections. Each list is declared before the
 * list that refers to it, because object properties are initialized in declaration order.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionUserSelections
import com.dravono.apps.android.coreapi.fragment.selections.PublicUserSelections
import com.dravono.apps.android.coreapi.fragment.selections.SelfUserSelections
import com.dravono.apps.android.coreapi.type.Core_UserUnion
import com.dravono.apps.android.coreapi.type.GraphQLString

object UserQuerySelections {
  /**
   * The inner condition names six possible types. This list is only used under the Core_PublicUser
   * condition, so here it applies only to Core_PublicUser results.
   */
  private val __onCore_PublicUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PublicUserInterface", listOf("Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser")).selections(PublicUserSelections.__root).build()
  )

  private val __onCore_ConnectionUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionUser", listOf("Core_ConnectionUser")).selections(ConnectionUserSelections.__root).build()
  )

  private val __onCore_SelfUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(SelfUserSelections.__root).build()
  )

  /**
   * A returned type that matches none of the three conditions gets only __typename.
   */
  private val __Core_user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PublicUser", listOf("Core_PublicUser")).selections(__onCore_PublicUser).build(),
    CompiledFragment.Builder("Core_ConnectionUser", listOf("Core_ConnectionUser")).selections(__onCore_ConnectionUser).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(__onCore_SelfUser).build()
  )

  /**
   * Core_UserUnion.type is not wrapped in notNull, so the user field may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_user", Core_UserUnion.type).alias("user").arguments(listOf(
      CompiledArgument.Builder("_id", CompiledVariable("id")).build()
    )).selections(__Core_user).build()
  )
}
