/*
 * Exposes the Apollo ObjectType for Core_UserMeetingBooked, which declares Core_MeetingInterface
 * as its interface, like Core_UserMeeting.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_UserMeetingBooked {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UserMeetingBooked").interfaces(listOf(Core_MeetingInterface.type)).build()
  }
}
