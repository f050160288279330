/*
 * Logs in through Auth_loginUsingSecret with the key and secret variables and reads the result
 * under the alias "authConnection". That result holds the tokens and a session whose fields come
 * from the shared Auth_Session fragment. The fragment applies only when __typename is
 * Auth_Session.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.Auth_SessionSelections
import com.dravono.apps.android.coreapi.type.Auth_Connexion
import com.dravono.apps.android.coreapi.type.Auth_Session
import com.dravono.apps.android.coreapi.type.GraphQLString

object LoginSecretMutationSelections {
  private val __session = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Auth_Session", listOf("Auth_Session")).selections(Auth_SessionSelections.__root).build()
  )

  /**
   * accessToken and session are non-null, but refreshToken is nullable, so callers must handle a
   * login that returns no refresh token.
   */
  private val __Auth_loginUsingSecret = listOf(
    CompiledField.Builder("accessToken", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("refreshToken", GraphQLString.type).build(),
    CompiledField.Builder("session", Auth_Session.type.notNull()).selections(__session).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Auth_loginUsingSecret", Auth_Connexion.type.notNull()).alias("authConnection").arguments(listOf(
      CompiledArgument.Builder("key", CompiledVariable("key")).build(),
      CompiledArgument.Builder("secret", CompiledVariable("secret")).build()
    )).selections(__Auth_loginUsingSecret).build()
  )
}
