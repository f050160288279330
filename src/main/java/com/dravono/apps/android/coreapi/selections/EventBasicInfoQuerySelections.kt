/*
 * Describes the selection for a query that reads one event by the id variable, sent as the _id
 * argument, under the alias event, with __typename and the EventBasicInfoSelections fields.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventBasicInfoQuerySelections {
  /**
   * The fragment's type condition matches the field's own type, so its fields apply to every
   * returned event.
   */
  private val __Core_event: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Event", listOf("Core_Event")).selections(EventBasicInfoSelections.__root).build()
  )

  /**
   * The operation variable is id while the server argument is _id; renaming either side requires
   * updating this mapping.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_event", Core_Event.type.notNull()).alias("event").arguments(listOf(CompiledArgument.Builder("_id", CompiledVariable("id")).build())).selections(__Core_event).build()
  )
}
