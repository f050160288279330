/*
 * Describes the join-public-event mutation. Core_joinPublicEvent takes an input object whose
 * eventId comes from the variable of the same name, and returns a non-null payload, aliased to
 * payload, holding the event and any errors. The event is read with EventBasicInfoSelections and
 * each error with PayloadErrorSelections, each gated by a __typename match. Lists are declared
 * before the lists that reference them.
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
import com.dravono.apps.android.coreapi.type.Core_JoinPublicEventPayload
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.GraphQLString

object JoinPublicEventMutationSelections {
  /**
   * The event's __typename must match Core_Event before the EventBasicInfoSelections fields are
   * read.
   */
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
   * Both parts are optional: event may be null, and errors may be null or a list whose entries are
   * never null. Check event and errors separately before using either.
   */
  private val __Core_joinPublicEvent: List<CompiledSelection> = listOf(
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
   * The eventId variable is placed inside the input object's map, so it is resolved inside that
   * object and is not passed as a direct argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_joinPublicEvent",
      type = Core_JoinPublicEventPayload.type.notNull()
    )
    .alias("payload")
    .arguments(listOf(
      CompiledArgument.Builder("input", mapOf(
          "eventId" to CompiledVariable("eventId")
        )
      )
      .build()
    ))
    .selections(__Core_joinPublicEvent)
    .build()
  )
}
