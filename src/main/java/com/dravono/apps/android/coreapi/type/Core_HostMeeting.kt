/*
 * Describes the Core_HostMeeting object type and records that it implements the interface whose
 * descriptor is Core_MeetingInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_HostMeeting {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_HostMeeting")
        .interfaces(listOf(Core_MeetingInterface.type)).build()
  }
}
