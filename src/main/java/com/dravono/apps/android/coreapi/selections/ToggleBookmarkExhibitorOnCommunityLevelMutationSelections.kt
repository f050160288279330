/*
 * Toggles an exhibitor bookmark at community level: Core_bookmarkExhibitor returns a non-null
 * exhibitor whose id and bookmark flag are read back under aliases.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID

object ToggleBookmarkExhibitorOnCommunityLevelMutationSelections {
  /**
   * _id is read as id and isBookmarked as isBookmarkedOnCommunityLevel, and the flag is nullable
   * here.
   */
  private val __Core_bookmarkExhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).alias("id").build(),
    CompiledField.Builder(
      name = "isBookmarked",
      type = GraphQLBoolean.type
    ).alias("isBookmarkedOnCommunityLevel").build()
  )

  /**
   * eventId is fixed to null in the operation, while the exhibitor id comes from the exhibitorId
   * variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_bookmarkExhibitor",
      type = Core_Exhibitor.type.notNull()
    ).alias("exhibitor").arguments(listOf(
        CompiledArgument.Builder("eventId", null).build(),
        CompiledArgument.Builder("id", CompiledVariable("exhibitorId")).build()
      )).selections(__Core_bookmarkExhibitor).build()
  )
}
