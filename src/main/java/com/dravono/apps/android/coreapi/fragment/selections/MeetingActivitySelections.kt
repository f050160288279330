/*
 * Describes a meeting activity entry. __root first reads __typename and the shared activity
 * fields, gated on the seven listed activity types. It then adds the meeting through __meeting and
 * the triggering participant through __triggeredByParticipant, each of which delegates to its own
 * shared fragment.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipant
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingActivitySelections {
  /**
   * Same shape as HostMeetingSelections.__meeting, but here the enclosing meeting field is
   * notNull, so a missing meeting is not accepted.
   */
  private val __meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingSelections.__root).build()
  )

  /**
   * Applies MeetingParticipantSelections.__root. The enclosing field may be null, and in that case
   * this list is not used.
   */
  private val __triggeredByParticipant: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_MeetingParticipant", listOf("Core_MeetingParticipant")).selections(MeetingParticipantSelections.__root).build()
  )

  /**
   * kind is read under the alias meetingActivityKind, so the response carries it under that key
   * rather than kind.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ActivityInterface", listOf("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity", "Core_MeetingActivity", "Core_PlanningActivity")).selections(ActivityBaseFieldsSelections.__root).build(),
    CompiledField.Builder("meeting", Core_Meeting.type.notNull()).selections(__meeting).build(),
    CompiledField.Builder("triggeredByParticipant", Core_MeetingParticipant.type).selections(__triggeredByParticipant).build(),
    CompiledField.Builder("kind", Core_MeetingActivityKind.type.notNull()).alias("meetingActivityKind").build()
  )
}
