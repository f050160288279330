/*
 * Describes the fields of a query that loads the people who can be invited to an existing meeting,
 * as nested Apollo compiled selections. The meeting is looked up by the meetingId variable and
 * returned under the alias event, and its invitablePeople connection is paged by cursor, narrowed
 * by search, and filled from the MeetingInvitablePeopleConnectionSelections fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingInvitablePeopleConnectionSelections
import com.dravono.apps.android.coreapi.type.Core_InvitableMeetingPeopleConnection
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExistingMeetingInvitablePeopleQuerySelections {
  /**
   * The fragment applies only when __typename reads Core_InvitableMeetingPeopleConnection.
   */
  private val __invitablePeople: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_InvitableMeetingPeopleConnection",
      listOf("Core_InvitableMeetingPeopleConnection")
    ).selections(MeetingInvitablePeopleConnectionSelections.__root).build()
  )

  /**
   * invitablePeople is nullable, so a meeting can come back with no connection; its alias equals
   * the field name, so the response key is unchanged.
   */
  private val __Core_meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "invitablePeople",
      Core_InvitableMeetingPeopleConnection.type
    ).alias("invitablePeople").arguments(listOf(CompiledArgument.Builder(
        "cursor",
        CompiledVariable("cursor")
    ).build(),
      CompiledArgument.Builder(
        "search",
        CompiledVariable("search")
      ).build()
    )).selections(__invitablePeople).build()
  )

  /**
   * The schema argument is named id while the variable is meetingId; the response key is event
   * although the type is Core_Meeting.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_meeting",
      Core_Meeting.type.notNull()
    ).alias("event").arguments(listOf(CompiledArgument.Builder(
        "id",
        CompiledVariable("meetingId")
    ).build())).selections(__Core_meeting).build()
  )
}
