/*
 * Defines the GraphQL union Core_Activity with seven possible member types. A field of this type
 * resolves to one of these activity object types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_Activity {
  companion object {
    val type: UnionType = UnionType("Core_Activity", Core_ConnectionRequestActivity.type, Core_ConnectionScanActivity.type, Core_MeetingActivity.type, Core_ExhibitorMeetingAssignedActivity.type, Core_ExhibitorMeetingUnassignedActivity.type, Core_PlanningActivity.type, Core_CustomActivity.type)
  }
}
