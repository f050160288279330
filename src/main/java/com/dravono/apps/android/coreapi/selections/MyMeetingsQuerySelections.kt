/*
 * Describes the shape of the my-meetings operation as Apollo CompiledSelection trees, which the
 * normalized cache walks to read and write records field by field. __root holds two top-level
 * fields, and both take the same eventId variable. Each nests one of the private lists declared
 * above it, and Kotlin initializes object properties top to bottom, so those lists must stay above
 * __root. Aliases set the response keys (meetings, exhibitor), while the cache keys each field by
 * its schema name plus its resolved arguments.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.HostMeetingSelections
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
import com.dravono.apps.android.coreapi.type.Core_HostMeeting
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object MyMeetingsQuerySelections {
  /**
   * Each element of the meetings list is a non-null Core_HostMeeting inside a non-null list.
   * __typename is selected so the fragment, limited to the single possible type Core_HostMeeting,
   * can be matched against each returned object before HostMeetingSelections.__root is applied.
   */
  private val __Core_myMeetings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Core_HostMeeting",
            listOf("Core_HostMeeting")
            ).selections(HostMeetingSelections.__root)
            .build()
    )
  private val __withEvent: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "meetingsUrl",
            GraphQLString.type
        ).build()
    )
  private val __Core_myExhibitor: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "_id",
            GraphQLID.type.notNull()
        ).alias("id").build(),
        CompiledField.Builder(
            "withEvent",
            Core_ExhibitorWithEvent.type
        ).arguments(listOf(
                CompiledArgument.Builder("eventId",
                CompiledVariable("eventId")).build()))
            .selections(__withEvent).build()
    )

  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "Core_myMeetings",
            Core_HostMeeting.type.notNull().list().notNull()
        ).alias("meetings")
        .arguments(listOf(
                CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()))
            .selections(__Core_myMeetings).build(),
        CompiledField.Builder(
            "Core_myExhibitor",
            Core_Exhibitor.type
        ).alias("exhibitor")
        .arguments(listOf(
                CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()))
            .selections(__Core_myExhibitor).build()
    )
}
