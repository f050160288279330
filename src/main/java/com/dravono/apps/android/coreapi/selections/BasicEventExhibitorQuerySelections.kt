/*
 * Fetches one exhibitor of an event, chosen by exhibitorId together with eventId. The exhibitor is
 * read through the basic exhibitor info fragment under the key exhibitor.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicEventExhibitorQuerySelections {
  /**
   * __typename is selected so the Core_Exhibitor fragment can be matched against the returned
   * object.
   */
  private val __Core_exhibitor = listOf(
    CompiledField.Builder(
      name = "__typename",
      type =  GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Exhibitor",
      possibleTypes = listOf("Core_Exhibitor")
    ).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * The exhibitor type is nullable, so a null result is allowed for a given pair of ids. Both
   * variables are arguments, so each pair is cached under its own field key.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "Core_exhibitor",
      type = Core_Exhibitor.type
  ).alias("exhibitor").arguments(listOf(
      CompiledArgument.Builder("_id", CompiledVariable("exhibitorId")).build(),
      CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()
    )).selections(__Core_exhibitor).build())
}
