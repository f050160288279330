/*
 * Describes the query that reads a user's termsAgreedOn date. It fetches Core_user by the _id from
 * the variable "id", under the key "user".
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_UserUnion
import com.dravono.apps.android.coreapi.type.GraphQLString

object UserTermsAndConditionsStateQuerySelections {
  /**
   * termsAgreedOn has no notNull wrapper, so it may come back null even for a Core_SelfUser.
   */
  private val __onCore_SelfUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("termsAgreedOn", Core_DateTime.type).build()
  )

  /**
   * Only a Core_SelfUser result carries termsAgreedOn; any other union member yields just
   * __typename.
   */
  private val __Core_user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(__onCore_SelfUser).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_user", Core_UserUnion.type).alias("user").arguments(listOf(
      CompiledArgument.Builder("_id", CompiledVariable("id")).build()
    )).selections(__Core_user).build()
  )
}
