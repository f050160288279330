/*
 * Sends the notification ids in the "ids" variable to Core_setNotificationsAsSeen and reads the
 * returned non-null list of non-null notifications under the alias "notifications". Each entry
 * yields its __typename, and also its id when that type is one of the seven implementations of
 * Core_ActivityInterface listed in the fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Notification
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object MarkAsSeenMutationSelections {
  private val __onCore_ActivityInterface = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * A notification whose __typename is not among the seven listed types gets no id. Code reading
   * the result must therefore allow entries that carry only __typename.
   */
  private val __Core_setNotificationsAsSeen = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ActivityInterface", listOf("Core_ConnectionRequestActivity",
        "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity",
        "Core_ExhibitorMeetingUnassignedActivity", "Core_MeetingActivity", "Core_PlanningActivity")).selections(__onCore_ActivityInterface).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_setNotificationsAsSeen",
        Core_Notification.type.notNull().list().notNull()).alias("notifications").arguments(listOf(
      CompiledArgument.Builder("ids", CompiledVariable("ids")).build()
    )).selections(__Core_setNotificationsAsSeen).build()
  )
}
