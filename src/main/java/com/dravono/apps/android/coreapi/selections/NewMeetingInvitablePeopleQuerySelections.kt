/*
 * Describes the selections for loading people who can be invited to a new meeting, nested under
 * the event that owns them. The root field Core_event is looked up by its _id argument, which is
 * bound to the eventId variable. Inside it, invitableMeetingPeople is read with three more
 * variables: cursor, isConnectedOrSentRequest and search. Because the cache keys a field by its
 * name and resolved argument values, each distinct cursor, flag or search string is stored as a
 * separate entry instead of replacing earlier results.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingInvitablePeopleConnectionSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_InvitableMeetingPeopleConnection
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object NewMeetingInvitablePeopleQuerySelections {
  private val __invitableMeetingPeople: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Core_InvitableMeetingPeopleConnection",
            listOf("Core_InvitableMeetingPeopleConnection")
            ).selections(MeetingInvitablePeopleConnectionSelections.__root)
            .build()
    )
  /**
   * _id is selected without an alias, so the response carries it under its schema name. The
   * connection field is renamed to invitablePeople.
   */
  private val __Core_event: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "_id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "invitableMeetingPeople",
            Core_InvitableMeetingPeopleConnection.type
        ).alias("invitablePeople").arguments(listOf(
                CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
                CompiledArgument.Builder("isConnectedOrSentRequest",
                CompiledVariable("isConnectedOrSentRequest")).build(),
                CompiledArgument.Builder("search", CompiledVariable("search")).build()))
            .selections(__invitableMeetingPeople).build()
    )

  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "Core_event",
            Core_Event.type.notNull()
        ).alias("event")
        .arguments(listOf(
                CompiledArgument.Builder("_id", CompiledVariable("eventId")).build()))
            .selections(__Core_event).build()
    )
}
