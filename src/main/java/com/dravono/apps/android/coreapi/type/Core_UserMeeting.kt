/*
 * Exposes the Apollo ObjectType for Core_UserMeeting, declaring Core_MeetingInterface's type as
 * its interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_UserMeeting {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UserMeeting").interfaces(listOf(Core_MeetingInterface.type)).build()
  }
}
