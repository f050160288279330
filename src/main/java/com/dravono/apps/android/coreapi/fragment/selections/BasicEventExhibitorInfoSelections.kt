/*
 * Builds the event-scoped exhibitor selection. The base exhibitor fields come from
 * BasicExhibitorInfoSelections through a Core_Exhibitor fragment, and a withEvent field adds the
 * event-specific part from BasicExhibitorWithEventSelections.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicEventExhibitorInfoSelections {
  /**
   * __typename is read before the fragment so that its type condition can be checked against the
   * object's runtime type.
   */
  private val __withEvent = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ExhibitorWithEvent",
      possibleTypes = listOf("Core_ExhibitorWithEvent")
    ).selections(BasicExhibitorWithEventSelections.__root).build()
  )

  /**
   * withEvent passes eventId as a CompiledVariable, so its value is resolved from the variables of
   * whichever operation uses this selection, and that operation has to supply eventId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Exhibitor",
      possibleTypes = listOf("Core_Exhibitor")
    ).selections(BasicExhibitorInfoSelections.__root).build(),
    CompiledField.Builder(
      name = "withEvent",
      type = Core_ExhibitorWithEvent.type
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "eventId",
            value = CompiledVariable(
              name = "eventId"
            )
          ).build()
        )).selections(__withEvent).build()
  )
}
