/*
 * Describes the selection tree for a mutation calling Core_bookmarkPlanning with an event and a
 * program id, which reads the planning back through a shared fragment. The private list must stay
 * above __root, because object properties initialize top to bottom.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLString

object ToggleBookmarkProgramMutationSelections {
  /**
   * __typename is selected so the fragment's type condition can be checked. The fragment's fields
   * apply only when the returned type is Core_Planning.
   */
  private val __Core_bookmarkPlanning: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(ProgramBasicInfoSelections.__root).build()
  )

  /**
   * Aliased to planning. The id argument takes the programId variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_bookmarkPlanning", Core_Planning.type.notNull()).alias("planning")
            .arguments(
        listOf(
          CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
          CompiledArgument.Builder("id", CompiledVariable("programId")).build()
        )
      )
            .selections(__Core_bookmarkPlanning).build()
  )
}
