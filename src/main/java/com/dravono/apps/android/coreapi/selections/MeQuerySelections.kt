/*
 * Reads the current "me" entry, which takes no arguments: the account's hasPassword flag and a
 * user union. Only the Core_SelfUser member of that union is expanded. For it the query reads its
 * id, the shared person fields and primaryEmail. Any other union member yields only __typename.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicPersonInfoSelections
import com.dravono.apps.android.coreapi.type.Auth_User
import com.dravono.apps.android.coreapi.type.Core_UserUnion
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Me

object MeQuerySelections {
  private val __account = listOf(
    CompiledField.Builder("hasPassword", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * _id is read under the key "id", so the result exposes it as id. The person fragment lists
   * eight implementing types, Core_SelfUser among them, so it always applies inside this
   * Core_SelfUser selection. primaryEmail is nullable.
   */
  private val __onCore_SelfUser = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("_id", GraphQLID.type.notNull()).alias("id").build(),
    CompiledFragment.Builder("Core_PublicPersonInterface", listOf("Core_ConnectionContact",
        "Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser",
        "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact")).selections(BasicPersonInfoSelections.__root).build(),
    CompiledField.Builder("primaryEmail", GraphQLString.type).build()
  )

  private val __user = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(__onCore_SelfUser).build()
  )

  private val __me = listOf(
    CompiledField.Builder("account", Auth_User.type.notNull()).selections(__account).build(),
    CompiledField.Builder("user", Core_UserUnion.type.notNull()).selections(__user).build()
  )

  /**
   * me is the only nullable level in this tree; account and user beneath it are non-null whenever
   * me is present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", Me.type).selections(__me).build()
  )
}
