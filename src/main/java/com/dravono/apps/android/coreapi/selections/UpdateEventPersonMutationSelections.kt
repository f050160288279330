/*
 * Describes the selection for a mutation that updates an event person's custom fields: it passes
 * one input object and reads back only a list of payload errors. The errors reuse a shared error
 * fragment. Each private list sits above the one that embeds it, because object properties
 * initialize in declaration order.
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
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonPayload
import com.dravono.apps.android.coreapi.type.GraphQLString

object UpdateEventPersonMutationSelections {
  /**
   * __typename lets the runtime match the Core_PayloadError type condition before it applies the
   * fragment's fields.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PayloadError", listOf("Core_PayloadError")).selections(PayloadErrorSelections.__root).build()
  )

  /**
   * The list itself may be null, but no element in it may be.
   */
  private val __Core_updateEventPerson: List<CompiledSelection> = listOf(
    CompiledField.Builder("errors", Core_PayloadError.type.notNull().list()).selections(__errors).build()
  )

  /**
   * The input object is built inline: eventPersonId takes the variable of the same name, and
   * customFields takes the variable fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_updateEventPerson", Core_UpdateEventPersonPayload.type.notNull()).alias("payload")
            .arguments(
        listOf(
          CompiledArgument.Builder("input", mapOf(
            "eventPersonId" to CompiledVariable("eventPersonId"),
            "customFields" to CompiledVariable("fields")
          )
          ).build()
        )
      )
            .selections(__Core_updateEventPerson).build()
  )
}
