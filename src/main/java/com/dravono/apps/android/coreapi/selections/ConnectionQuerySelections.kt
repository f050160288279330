/*
 * Fetches a single connection by id. The result is a union that resolves to either a contact or a
 * user. The tree nests twice: coreConnection picks a fragment for each concrete type, and each of
 * these again selects __typename plus a fragment on the same type that holds the shared fields.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionContactSelections
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionUserSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionUnion
import com.dravono.apps.android.coreapi.type.GraphQLString

object ConnectionQuerySelections {
  /**
   * This is the inner selection for the contact branch. It applies ConnectionContactSelections
   * only when the typename is Core_ConnectionContact.
   */
  private val onCoreConnectionContact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_ConnectionContact",
      listOf(
        "Core_ConnectionContact"
      )
    ).selections(
      ConnectionContactSelections.__root
    ).build()
  )

  /**
   * This is the inner selection for the user branch, and it applies ConnectionUserSelections only
   * to Core_ConnectionUser.
   */
  private val onCoreConnectionUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_ConnectionUser",
      listOf(
        "Core_ConnectionUser"
      )
    ).selections(
      ConnectionUserSelections.__root
    ).build()
  )

  /**
   * The two fragments list no possible type in common, so each node matches at most one of them.
   * For example, __typename Core_ConnectionUser selects onCoreConnectionUser only.
   */
  private val coreConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_ConnectionContact",
      listOf(
        "Core_ConnectionContact"
      )
    ).selections(
      onCoreConnectionContact
    ).build(),
    CompiledFragment.Builder(
      "Core_ConnectionUser",
      listOf(
        "Core_ConnectionUser"
      )
    ).selections(
      onCoreConnectionUser
    ).build()
  )

  /**
   * The field is nullable, so callers must handle a null connection for the given connectionId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_connection",
      Core_ConnectionUnion.type
    ).alias("connection").arguments(listOf(
      CompiledArgument.Builder(
        "_id",
        CompiledVariable("connectionId")
      ).build()
    )).selections(
      coreConnection
    ).build()
  )
}
