/*
 * Declares the GraphQL union Core_Notification over eleven member object types. Each member's type
 * descriptor is read when this companion initializes.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_Notification {
  companion object {
    val type: UnionType = UnionType("Core_Notification", Core_ConnectionRequestActivity.type,
        Core_ConnectionScanActivity.type, Core_MeetingActivity.type, Core_ExhibitorMeetingAssignedActivity.type,
        Core_ExhibitorMeetingUnassignedActivity.type, Core_PlanningActivity.type, Core_CustomActivity.type,
        Core_ConnectionRequestReceived.type, Core_ConnectionRequestSent.type, Core_MeetingRequestReceived.type,
        Core_MeetingRequestSent.type)
  }
}
