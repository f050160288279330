/*
 * Describes the fields of a meeting fragment: id, start and end times in ISO 8601, place, status,
 * rating, event, discussion channel, roundtable and participants. The public root list at the
 * bottom is what other selections reference, such as the meeting request selections. Each private
 * list above it is attached to one nested field of that root. Most nested objects take their
 * fields from another fragment's root list, behind a __typename check.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipant
import com.dravono.apps.android.coreapi.type.Core_MeetingPlace
import com.dravono.apps.android.coreapi.type.Core_MeetingStatus
import com.dravono.apps.android.coreapi.type.Core_RoundtableComponent
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

public object MeetingSelections {
  /**
   * The fragment entry needs its __typename sibling, because the fragment's selections apply only
   * when the returned type name is in its possible-types list, here just Core_MeetingPlace.
   */
  private val __place: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_MeetingPlace", listOf("Core_MeetingPlace")).selections(MeetingPlaceSelections.__root).build()
  )

  /**
   * A view is expanded only when it is a Core_EventMapsView. For any other view type, its entry in
   * the list carries just its __typename.
   */
  private val __views: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventMapsView", listOf("Core_EventMapsView")).selections(MapsEventViewSelections.__root).build()
  )

  /**
   * Reads as [Core_EventView!]!. The notNull() before list() makes each element non-null, and the
   * trailing notNull() makes the list itself non-null.
   */
  private val __contents: List<CompiledSelection> = listOf(
    CompiledField.Builder("views", Core_EventView.type.notNull().list().notNull()).selections(__views).build()
  )

  /**
   * The schema field _id is aliased to id, so the response uses the key id while the server still
   * resolves _id.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", GraphQLID.type.notNull()).alias("id").build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", Core_EventTypeEnum.type.notNull()).build(),
    CompiledField.Builder("contents", Core_EventContents.type.notNull()).selections(__contents).build()
  )

  private val __roundtable: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_RoundtableComponent", listOf("Core_RoundtableComponent")).selections(RoundtableComponentSelections.__root).build()
  )

  /**
   * The organizer, participants and userParticipant lists are identical, but each is attached to
   * its own field in the root list. Editing one therefore changes only that field's selection.
   */
  private val __organizer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_MeetingParticipant", listOf("Core_MeetingParticipant")).selections(MeetingParticipantSelections.__root).build()
  )

  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_MeetingParticipant", listOf("Core_MeetingParticipant")).selections(MeetingParticipantSelections.__root).build()
  )

  private val __userParticipant: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_MeetingParticipant", listOf("Core_MeetingParticipant")).selections(MeetingParticipantSelections.__root).build()
  )

  /**
   * beginsAt and endsAt pass the literal argument format ISO8601 rather than a variable, so every
   * use of this fragment asks for the same date format. userRating, channelId, roundtable,
   * organizer and userParticipant lack notNull(), so each may be null. participants is a nullable
   * list whose entries are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("beginsAt", Core_DateTime.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("format", "ISO8601").build()
    )).build(),
    CompiledField.Builder("endsAt", Core_DateTime.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("format", "ISO8601").build()
    )).build(),
    CompiledField.Builder("place", Core_MeetingPlace.type.notNull()).selections(__place).build(),
    CompiledField.Builder("status", Core_MeetingStatus.type.notNull()).build(),
    CompiledField.Builder("userRating", GraphQLFloat.type).build(),
    CompiledField.Builder("event", Core_Event.type.notNull()).selections(__event).build(),
    CompiledField.Builder("channelId", GraphQLString.type).alias("discussionChannelId").build(),
    CompiledField.Builder("roundtable", Core_RoundtableComponent.type).selections(__roundtable).build(),
    CompiledField.Builder("organizer", Core_MeetingParticipant.type).selections(__organizer).build(),
    CompiledField.Builder("participants", Core_MeetingParticipant.type.notNull().list()).selections(__participants).build(),
    CompiledField.Builder("userParticipant", Core_MeetingParticipant.type).selections(__userParticipant).build()
  )
}
