package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingUnassignedActivityKind

/**
 * Of the direct fields, only triggeredByParticipant may be null; each nested type pairs __typename
 * with its fragment data.
 */
data class ExhibitorMeetingUnassignedActivity(
  val __typename: String,
  /**
   * the meeting
   */
  val meeting: Meeting,
  /**
   * the exhibitor
   */
  val exhibitor: Exhibitor,
  /**
   * the requester event person information
   */
  val requesterEventPerson: RequesterEventPerson,
  /**
   * the meeting URL
   */
  val meetingUrl: String,
  val meetingUnassignedKind: Core_ExhibitorMeetingUnassignedActivityKind,
  val triggeredByParticipant: TriggeredByParticipant?,
  /**
   * the base fields of the activity
   */
  val activityBaseFields: ActivityBaseFields,
) : Fragment.Data {
  data class Meeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
  )

  data class Exhibitor(
    val __typename: String,
    /**
     * the exhibitor html description
     */
    val htmlDescription: String?,
    /**
     * the basic exhibitor information
     */
    val basicExhibitorInfo: BasicExhibitorInfo,
  )

  data class RequesterEventPerson(
    val __typename: String,
    /**
     * the basic event person information
     */
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  data class TriggeredByParticipant(
    val __typename: String,
    /**
     * the basic meeting participant information
     */
    val meetingParticipant: MeetingParticipant,
  )
}
