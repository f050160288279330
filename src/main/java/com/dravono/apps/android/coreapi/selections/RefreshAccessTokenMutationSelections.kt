/*
 * Describes one mutation field that takes the refreshToken variable and returns a required string.
 * Callers read that string under the alias accessToken, and no sub-selection is needed because the
 * result is a scalar.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object RefreshAccessTokenMutationSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Auth_refreshAccessToken", GraphQLString.type.notNull()).alias("accessToken").arguments(listOf(
          CompiledArgument.Builder("refreshToken", CompiledVariable("refreshToken")).build()
      )).build()
  )
}
