/*
 * Describes the query that loads the signed-in account. authContext comes from Auth_user with id,
 * hasPassword and email addresses, and the same Core_user field is fetched twice under two
 * aliases. The aliases requiredUserInfo and additionalUserInfo give the two selections distinct
 * response keys, so one request returns both a bare id and a fuller profile. Each nested list is
 * declared before the list that uses it, because object initialization runs top to bottom.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicUserInfoSelections
import com.dravono.apps.android.coreapi.type.Auth_Email
import com.dravono.apps.android.coreapi.type.Auth_User
import com.dravono.apps.android.coreapi.type.Core_UserPreferences
import com.dravono.apps.android.coreapi.type.Core_UserUnion
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object SelfQuerySelections {
  private val __emails: List<CompiledSelection> = listOf(
      CompiledField.Builder("address", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("isPrimary", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * emails is a required list of required entries, each with an address and an isPrimary flag;
   * choosing among them is left to callers.
   */
  private val __Auth_user: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("hasPassword", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("emails", Auth_Email.type.notNull().list().notNull()).selections(__emails).build()
  )

  /**
   * The server field _id is exposed as id through the alias.
   */
  private val __onCore_SelfUser: List<CompiledSelection> = listOf(
      CompiledField.Builder("_id", GraphQLID.type.notNull()).alias("id").build()
  )

  /**
   * Core_user is a union, so fields are selected only through a fragment on Core_SelfUser; if the
   * union returns another member, only __typename comes back.
   */
  private val __Core_user: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(__onCore_SelfUser).build()
  )

  private val __preferences: List<CompiledSelection> = listOf(
      CompiledField.Builder("hidePresenceStatus", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Inside the Core_SelfUser branch, the public-user interface fragment supplies basic info from
   * its shared selections, and preferences adds the presence flag beside it.
   */
  private val __onCore_SelfUser1: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_PublicUserInterface", listOf("Core_ConnectionSpeakerUser",
      "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser",
      "Core_SelfUser")).selections(BasicUserInfoSelections.__root).build(),
      CompiledField.Builder("preferences", Core_UserPreferences.type.notNull()).selections(__preferences).build()
  )

  private val __Core_user1: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(__onCore_SelfUser1).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Auth_user", Auth_User.type.notNull()).alias("authContext").selections(__Auth_user).build(),
      CompiledField.Builder("Core_user", Core_UserUnion.type).alias("requiredUserInfo").selections(__Core_user).build(),
      CompiledField.Builder("Core_user", Core_UserUnion.type).alias("additionalUserInfo").selections(__Core_user1).build()
  )
}
