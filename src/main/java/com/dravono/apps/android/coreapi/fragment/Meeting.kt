/*
 * Holds the typed data of a meeting GraphQL fragment as immutable Kotlin values and implements
 * Apollo's Fragment.Data. The nested wrapper classes pair a __typename with another fragment's
 * data, so callers reach a place, roundtable or participant through one extra property, such as
 * place.meetingPlace.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_MeetingStatus
import java.time.ZonedDateTime

/**
 * Roundtable, organizer, participants, userParticipant, userRating and discussionChannelId may be
 * null, so callers must check them before use.
 */
data class Meeting(
  val id: String,
  val beginsAt: ZonedDateTime,
  val endsAt: ZonedDateTime,
  val place: Place,
  val status: Core_MeetingStatus,
  /**
   * User rating for that meeting
   */
  val userRating: Double?,
  val event: Event,
  /**
   * ID of the discussion channel linked to the meeting or null if there is no discussion channel
   * linked to it
   */
  val discussionChannelId: String?,
  val roundtable: Roundtable?,
  val organizer: Organizer?,
  val participants: List<Participant>?,
  val userParticipant: UserParticipant?,
) : Fragment.Data {
  data class Place(
    val __typename: String,
    val meetingPlace: MeetingPlace,
  )

  data class Event(
    val id: String,
    val title: String,
    val type: Core_EventTypeEnum,
    val contents: Contents,
  )

  data class Contents(
    val views: List<View>,
  )

  data class View(
    val __typename: String,
    val mapsEventView: MapsEventView?,
  )

  data class Roundtable(
    val __typename: String,
    val roundtableComponent: RoundtableComponent,
  )

  data class Organizer(
    val __typename: String,
    val meetingParticipant: MeetingParticipant,
  )

  /**
   * Organizer, Participant and UserParticipant have the same shape but are distinct types, so
   * unwrap meetingParticipant to treat them alike.
   */
  data class Participant(
    val __typename: String,
    val meetingParticipant: MeetingParticipant,
  )

  data class UserParticipant(
    val __typename: String,
    val meetingParticipant: MeetingParticipant,
  )
}
