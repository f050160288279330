/*
 * Describes a mutation that calls Auth_resetAndLoginUsingSecret with the key and secret variables
 * and reads the result as authConnection. That result holds a required accessToken, an optional
 * refreshToken and a required session, whose fields come from the shared Auth_Session fragment.
 * The selections nest inward: __session is used by __Auth_resetAndLoginUsingSecret, which is used
 * by __root, matching their declaration order.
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

object ResetAndLoginMutationSelections {
  private val __session: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Auth_Session", listOf("Auth_Session")).selections(Auth_SessionSelections.__root).build()
  )

  private val __Auth_resetAndLoginUsingSecret: List<CompiledSelection> = listOf(
      CompiledField.Builder("accessToken", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("refreshToken", GraphQLString.type).build(),
      CompiledField.Builder("session", Auth_Session.type.notNull()).selections(__session).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Auth_resetAndLoginUsingSecret", Auth_Connexion.type.notNull()).alias("authConnection").arguments(listOf(
          CompiledArgument.Builder("key", CompiledVariable("key")).build(),
          CompiledArgument.Builder("secret", CompiledVariable("secret")).build()
      )).selections(__Auth_resetAndLoginUsingSecret).build()
  )
}
