/*
 * Describes, as an Apollo compiled selection tree, an operation that reads the speakers of a
 * planning for an event, returned under the alias speakers. Child lists are declared above the
 * lists that use them because object properties initialise in order. __root, the only public
 * member, joins them and takes cursor, eventId and programId from operation variables.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_EventPeopleConnection
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProgramSpeakersQuerySelections {
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * Same nodes, pageInfo and totalCount shape, with the same fragments, as the speakers field in
   * ProgramQuerySelections.
   */
  private val __Core_listSpeakersByPlanning: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_EventPerson.type.notNull().list().notNull()).selections(__nodes).build(),
    CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull()).selections(__pageInfo).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Unlike the speakers field in ProgramQuerySelections, this one passes a cursor, and its whole
   * value comes from the cursor variable, so its contents are set by the caller. programId goes to
   * the planningId argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_listSpeakersByPlanning", Core_EventPeopleConnection.type.notNull()).alias("speakers").arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("planningId", CompiledVariable("programId")).build())).selections(__Core_listSpeakersByPlanning).build()
  )
}
