/*
 * Toggles an exhibitor bookmark at event level. Core_bookmarkExhibitor returns the exhibitor's id
 * and, through withEvent, its bookmark state for that event. The eventId variable is sent twice,
 * to the mutation and to withEvent, so both use the same value.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID

object ToggleBookmarkExhibitorOnEventLevelMutationSelections {
  /**
   * Both isBookmarked and withEvent are nullable, so a missing flag can come from either level.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isBookmarked",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __Core_bookmarkExhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).alias("id").build(),
    CompiledField.Builder(
      name = "withEvent",
      type = Core_ExhibitorWithEvent.type
    ).arguments(listOf(
        CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()
      )).selections(__withEvent).build()
  )

  /**
   * Both arguments come from variables, and exhibitorId is sent as id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_bookmarkExhibitor",
      type = Core_Exhibitor.type.notNull()
    ).alias("exhibitor").arguments(listOf(
        CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
        CompiledArgument.Builder("id", CompiledVariable("exhibitorId")).build()
      )).selections(__Core_bookmarkExhibitor).build()
  )
}
