/*
 * Adds a reply to a form and reads back the whole form, through the form fragment's selections,
 * under the response key reply.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.FormFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormPayload
import com.dravono.apps.android.coreapi.type.Core_Form
import com.dravono.apps.android.coreapi.type.GraphQLString

object AddReplyToFormMutationSelections {
  /**
   * __typename is selected so the Core_Form fragment can be matched against the returned object.
   */
  private val __form = listOf(
    CompiledField.Builder(
      name = "__typename",
      type =  GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Form",
      possibleTypes = listOf("Core_Form")
    ).selections(FormFragmentSelections.__root).build()
  )

  /**
   * The form field is declared non-null, so the payload is expected to always carry the updated
   * form.
   */
  private val __Core_addReplyToForm = listOf(CompiledField.Builder(
    name = "form",
    type =  Core_Form.type.notNull()
  ).selections(__form).build())

  /**
   * The whole input variable is passed as one argument, so the caller builds its full content. Its
   * shape is not set here.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "Core_addReplyToForm",
      type = Core_AddReplyToFormPayload.type.notNull()
  ).alias("reply").arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__Core_addReplyToForm).build())
}
