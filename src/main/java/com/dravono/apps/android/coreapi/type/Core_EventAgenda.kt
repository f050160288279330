/*
 * Declares union Core_EventAgenda, whose members are Core_Planning, Core_UserMeetingBooked and
 * Core_ExhibitorMeetingBooked.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_EventAgenda {
  companion object {
    val type: UnionType = UnionType("Core_EventAgenda", Core_Planning.type,
      Core_UserMeetingBooked.type, Core_ExhibitorMeetingBooked.type)
  }
}
