/*
 * Covers a meeting participant: its id and status, plus an exhibitor and a person, each optional.
 * Both are read through their own fragments, BasicExhibitorInfoSelections.__root and
 * BasicEventPersonInfoSelections.__root. MeetingActivitySelections nests this tree for the
 * triggering participant.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantStatusEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingParticipantSelections {
  /**
   * This applies BasicExhibitorInfoSelections.__root, not the
   * BasicEventExhibitorInfoSelections.__root that location booths use.
   */
  private val __exhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor")).selections(BasicExhibitorInfoSelections.__root).build()
  )

  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * status is a required enum. exhibitor and person may each be null, and their sub-lists are used
   * only when the field is present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("status", Core_MeetingParticipantStatusEnum.type.notNull()).build(),
    CompiledField.Builder("exhibitor", Core_Exhibitor.type).selections(__exhibitor).build(),
    CompiledField.Builder("person", Core_EventPerson.type).selections(__person).build()
  )
}
