/*
 * Holds a meeting request as parsed from GraphQL JSON: its own fields, plus the merged BaseRequest
 * fields and a nested Meeting fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MeetingRequest(
    val __typename: String,
    val meeting: Meeting,
    val meetingExhibitorData: MeetingExhibitorData,
    val baseRequest: BaseRequest
) : Fragment.Data {
  data class Meeting(
      val __typename: String,
      val meeting: com.dravono.apps.android.coreapi.fragment.Meeting
  )

  data class MeetingExhibitorData(
      @Deprecated("Use participants instead")
      val exhibitor: Exhibitor?
  )

  data class Exhibitor(
      val name: String
  )
}
