/*
 * Holds one parsed GraphQL fragment result, as an Apollo Fragment.Data tree, for an activity
 * assigning an exhibitor to a meeting; each nested class pairs a __typename with the data of
 * another fragment it includes.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind

data class ExhibitorMeetingAssignedActivity(
  public val __typename: String,
  public val meeting: Meeting,
  public val exhibitor: Exhibitor,
  public val triggeredByParticipant: TriggeredByParticipant?,
  public val meetingAssignedKind: Core_ExhibitorMeetingAssignedActivityKind,
  public val activityBaseFields: ActivityBaseFields,
) : Fragment.Data {
  public data class Meeting(
    public val __typename: String,
    public val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
  )

  public data class Exhibitor(
    public val __typename: String,
    public val htmlDescription: String?,
    public val basicExhibitorInfo: BasicExhibitorInfo,
  )

  /**
   * The outer field holding this is nullable, so the response may omit a triggering participant.
   */
  public data class TriggeredByParticipant(
    public val __typename: String,
    public val meetingParticipant: MeetingParticipant,
  )
}
