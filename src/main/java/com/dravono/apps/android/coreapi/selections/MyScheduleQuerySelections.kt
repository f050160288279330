/*
 * Describes the agenda operation's selection tree. One top-level field, aliased agenda, takes the
 * eventId variable and returns a non-null list of non-null Core_EventAgenda items. Each item is
 * polymorphic, so its __typename decides which of the three type-conditioned fragments below
 * applies. At most one fragment matches a given item, because each lists a single, distinct
 * possible type.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorMeetingBookedSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserMeetingBookedSelections
import com.dravono.apps.android.coreapi.type.Core_EventAgenda
import com.dravono.apps.android.coreapi.type.GraphQLString

object MyScheduleQuerySelections {
  /**
   * A new agenda item type needs its own fragment entry here. An item whose __typename matches
   * none of the three fragments has only __typename selected.
   */
  private val __Core_myEventAgendaV2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Core_Planning",
            listOf("Core_Planning")
            ).selections(ProgramBasicInfoSelections.__root)
            .build(),
        CompiledFragment.Builder(
            "Core_UserMeetingBooked",
            listOf("Core_UserMeetingBooked")
            ).selections(UserMeetingBookedSelections.__root)
            .build(),
        CompiledFragment.Builder(
            "Core_ExhibitorMeetingBooked",
            listOf("Core_ExhibitorMeetingBooked")
            ).selections(ExhibitorMeetingBookedSelections.__root)
            .build()
    )

  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "Core_myEventAgendaV2",
            Core_EventAgenda.type.notNull().list().notNull()
        ).alias("agenda")
        .arguments(listOf(
                CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()))
            .selections(__Core_myEventAgendaV2).build()
    )
}
