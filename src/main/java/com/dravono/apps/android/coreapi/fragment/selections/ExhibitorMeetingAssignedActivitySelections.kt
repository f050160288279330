/*
 * Lists the fields read for one activity: the shared activity fields, the meeting, the exhibitor,
 * the participant that triggered it and a kind. The meeting is declared non-null, while the
 * exhibitor and participant may be null. Each nested object is read through its own fragment,
 * picked by __typename.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipant
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorMeetingAssignedActivitySelections {
  /**
   * The meeting is requested as meetingV2 but aliased to meeting in the response, and the whole
   * object is read through MeetingSelections.
   */
  private val __meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf(
        "Core_Meeting"
      )).selections(MeetingSelections.__root).build()
  )
  /**
   * The exhibitor adds htmlDescription to the basic info fragment; kind is likewise aliased to
   * meetingAssignedKind below.
   */
  private val __exhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor"
      )).selections(BasicExhibitorInfoSelections.__root).build(),
    CompiledField.Builder("htmlDescription", GraphQLString.type).build()
  )
  private val __triggeredByParticipant: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_MeetingParticipant", listOf("Core_MeetingParticipant")).selections(MeetingParticipantSelections.__root).build()
  )
  /**
   * The base fields come through a fragment on the activity interface that matches seven activity
   * types, so the same ActivityBaseFieldsSelections apply whichever of them the response names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ActivityInterface", listOf(
                "Core_ConnectionRequestActivity",
                "Core_ConnectionScanActivity",
                "Core_CustomActivity",
                "Core_ExhibitorMeetingAssignedActivity",
                "Core_ExhibitorMeetingUnassignedActivity",
                "Core_MeetingActivity",
                "Core_PlanningActivity"
            )).selections(ActivityBaseFieldsSelections.__root).build(),
    CompiledField.Builder("meetingV2", Core_Meeting.type.notNull()).alias("meeting").selections(__meeting).build(),
    CompiledField.Builder("exhibitor", Core_Exhibitor.type).selections(__exhibitor).build(),
    CompiledField.Builder("triggeredByParticipant", Core_MeetingParticipant.type).selections(__triggeredByParticipant).build(),
    CompiledField.Builder("kind", Core_ConnectionScanActivityKind.type.notNull()).alias("meetingAssignedKind").build()
  )
}
