/*
 * Lays out the response of the terms-agreement mutation. __root selects a non-null payload,
 * aliased payload, that holds a nullable user with only termsAgreedOn and a list of errors. Each
 * error reads message through a Core_PayloadError fragment keyed by __typename. The whole input
 * object comes from one variable, input.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.Core_SelfUser
import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementPayload
import com.dravono.apps.android.coreapi.type.GraphQLString

object SetUserTermsAgreementMutationSelections {
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "termsAgreedOn",
      type = Core_DateTime.type
    ).build()
  )

  private val __onCore_PayloadError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each error must report __typename, and message is merged in only when that name is
   * Core_PayloadError.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PayloadError",
      possibleTypes = listOf(
        "Core_PayloadError"
      )
    ).selections(__onCore_PayloadError).build()
  )

  /**
   * errors is a nullable list whose elements are non-null. The payload may therefore carry no list
   * at all, an empty list or real errors, next to a user that is either null or present.
   */
  private val __Core_setUserTermsAgreement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = Core_SelfUser.type
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "errors",
      type = Core_PayloadError.type.notNull().list()
    ).selections(__errors).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_setUserTermsAgreement",
      type = Core_SetUserTermsAgreementPayload.type.notNull()
    ).alias("payload").arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      )).selections(__Core_setUserTermsAgreement).build()
  )
}
