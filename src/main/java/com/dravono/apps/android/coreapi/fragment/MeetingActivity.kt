/*
 * Models a meeting activity as its kind, a required meeting, an optional triggering participant
 * and shared ActivityBaseFields. The meeting and participant each pair a __typename with a
 * fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind

data class MeetingActivity(
  val __typename: String,
  val meeting: Meeting,
  val triggeredByParticipant: TriggeredByParticipant?,
  val meetingActivityKind: Core_MeetingActivityKind,
  val activityBaseFields: ActivityBaseFields,
) : Fragment.Data {
  data class Meeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
  )

  data class TriggeredByParticipant(
    val __typename: String,
    val meetingParticipant: MeetingParticipant,
  )
}
