/*
 * Shapes a mutation that accepts user terms for an event person, passing both variables inside one
 * input object. The payload gives an optional event person and an optional list of errors. Each of
 * these is read through a fragment chosen by __typename. The helper lists sit above __root so they
 * are initialized before it reads them.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections
import com.dravono.apps.android.coreapi.fragment.selections.BraroTecAndConditionsResponseSelections
import com.dravono.apps.android.coreapi.type.Core_AcceptUserTermsPayload
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.GraphQLString

object AcceptUserTermsMutationSelections {
  /**
   * The event person is read with the terms-and-conditions response selections when its __typename
   * is Core_EventPerson.
   */
  private val __eventPerson = listOf(
    CompiledField.Builder(
      name = "__typename",
      type =  GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EventPerson",
      possibleTypes = listOf("Core_EventPerson")
    ).selections(BraroTecAndConditionsResponseSelections.__root).build()
  )

  /**
   * Each error item is non-null, but the list itself may be null, so a payload may carry no errors
   * list at all.
   */
  private val __errors = listOf(
    CompiledField.Builder(
      name = "__typename",
      type =  GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PayloadError",
      possibleTypes = listOf("Core_PayloadError")
    ).selections(PayloadErrorSelections.__root).build()
  )

  /**
   * Both payload fields are nullable, so a reader must handle a payload that has neither an event
   * person nor errors.
   */
  private val __Core_acceptUserTerms = listOf(
    CompiledField.Builder(
      name = "eventPerson",
      type = Core_EventPerson.type
    ).selections(__eventPerson).build(),
    CompiledField.Builder(
      name = "errors",
      type = Core_PayloadError.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * The input argument is an object built from two variables, eventPersonId and userTerms, each
   * taken from the operation's variables. The result appears under the key payload.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "Core_acceptUserTerms",
      type = Core_AcceptUserTermsPayload.type.notNull()
  ).alias("payload").arguments(listOf(CompiledArgument.Builder(
      name = "input",
       mapOf("eventPersonId" to CompiledVariable("eventPersonId"), "userTerms" to CompiledVariable("userTerms"))
  ).build())).selections(__Core_acceptUserTerms).build())
}
