/*
 * Asks only for the totalCount of the suggested-events connection, aliased "events". The request
 * sends no arguments and no node data.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.GraphQLInt

object CheckSuggestedEventsCountQuerySelections {
  private val coreSuggestedEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "totalCount",
      GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The connection is nullable. A null "events" result therefore carries no count, even though
   * totalCount inside it is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_suggestedEvents",
      Core_EventsConnection.type
    ).alias("events").selections(
      coreSuggestedEvents
    ).build()
  )
}
