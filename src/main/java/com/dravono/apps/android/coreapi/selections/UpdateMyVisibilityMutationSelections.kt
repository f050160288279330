/*
 * Declares the selection for a mutation that sets the attendee's visibility in an event and
 * returns only a non-null Boolean.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLBoolean

object UpdateMyVisibilityMutationSelections {
  /**
   * Aliased to isVisible, so the result shares its name with the isVisible variable. Each argument
   * is bound to the variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_switchAttendeeVisibility", GraphQLBoolean.type.notNull()).alias("isVisible")
            .arguments(
        listOf(
          CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
          CompiledArgument.Builder("isVisible", CompiledVariable("isVisible")).build()
        )
      )
            .build()
  )
}
