/*
 * Describes the join-organization-event mutation. Core_joinOrganizationEvent is called with an
 * input object that holds the eventId variable, and its payload, aliased to payload, carries the
 * joined event and any errors. The event is read through EventBasicInfoSelections fields and each
 * error through PayloadErrorSelections fields, both after a __typename check. Each selection list
 * is declared before the one that embeds it.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_JoinOrganizationEventPayload
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.GraphQLString

object JoinOrganizationEventMutationSelections {
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_Event", listOf("Core_Event"))
    .selections(EventBasicInfoSelections.__root)
    .build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_PayloadError", listOf("Core_PayloadError"))
    .selections(PayloadErrorSelections.__root)
    .build()
  )

  /**
   * event is nullable, and errors is a nullable list of non-null entries. The payload can
   * therefore carry an event, errors, both or neither, and callers must check each part.
   */
  private val __Core_joinOrganizationEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "event",
      type = Core_Event.type
    )
    .selections(__event)
    .build(),
    CompiledField.Builder(
      name = "errors",
      type = Core_PayloadError.type.notNull().list()
    )
    .selections(__errors)
    .build()
  )

  /**
   * The payload itself is non-null. eventId sits inside an input object, so the variable is
   * resolved inside that map and is not a top-level argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_joinOrganizationEvent",
      type = Core_JoinOrganizationEventPayload.type.notNull()
    )
    .alias("payload")
    .arguments(listOf(
      CompiledArgument.Builder("input", mapOf(
          "eventId" to CompiledVariable("eventId")
        )
      )
      .build()
    ))
    .selections(__Core_joinOrganizationEvent)
    .build()
  )
}
