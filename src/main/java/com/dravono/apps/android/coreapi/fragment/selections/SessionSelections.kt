/*
 * Describes a session with its id, title, start and end times, and an optional evaluation.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Evaluation
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object SessionSelections {
  /**
   * An evaluation, when present, has a non-null numeric grade and a nullable comment.
   */
  private val __evaluation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "grade",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build()
  )

  /**
   * beginsAt and endsAt each pass format with the value ISO8601 as an argument, so both times are
   * requested in that format. id and title are non-null. evaluation is nullable, so a session may
   * have none.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "beginsAt",
      type = Core_DateTime.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("format", "ISO8601").build()
    )).build(),
    CompiledField.Builder(
      name = "endsAt",
      type = Core_DateTime.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("format", "ISO8601").build()
    )).build(),
    CompiledField.Builder(
      name = "evaluation",
      type = Core_Evaluation.type
    ).selections(__evaluation).build()
  )
}
