/*
 * Describes the GraphQL object type Core_MeetingSlot as implementing Core_MeetingInterface, read
 * at companion initialization.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MeetingSlot {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MeetingSlot").interfaces(listOf(Core_MeetingInterface.type)).build()
  }
}
