/*
 * Describes the selection set of a fragment on a connection-scan activity. It covers the shared
 * activity fields from ActivityBaseFieldsSelections, then the scan, the nullable event and
 * community, and the non-null kind. The private lists are the child selection sets nested under
 * those fields. user and eventPerson each reach into another fragment's __root behind a
 * type-condition check.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_ConnectionScan
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.dravono.apps.android.coreapi.type.Core_ConnectionUser
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object ScannedConnectionActivitySelections {
  /**
   * The fragment on Core_PublicUserInterface lists six concrete user types, so
   * BasicUserInfoSelections.__root applies to any of them.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PublicUserInterface",
      possibleTypes = listOf("Core_ConnectionSpeakerUser", "Core_ConnectionUser",
        "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser")
    ).selections(BasicUserInfoSelections.__root).build()
  )

  /**
   * The event person's fields come from BasicEventPersonInfoSelections.__root, applied when its
   * __typename is Core_EventPerson.
   */
  private val __eventPerson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EventPerson",
      possibleTypes = listOf("Core_EventPerson")
    ).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * user and scannedAt are non-null while eventPerson is nullable, so a scan may have no event
   * person. scannedAt passes the argument format with the value ISO8601, so the scan time is
   * requested in that format.
   */
  private val __scan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = Core_ConnectionUser.type.notNull()
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "eventPerson",
      type = Core_EventPerson.type
    ).selections(__eventPerson).build(),
    CompiledField.Builder(
      name = "scannedAt",
      type = Core_DateTime.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("format", "ISO8601").build()
    )).build()
  )

  /**
   * The alias exposes the event's _id under the key id, which matches the community selection
   * below, where the field is already named id.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).alias("id").build()
  )

  /**
   * community is nullable at the root, so this single non-null id is read only when a community is
   * present.
   */
  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The activity fragment's possibleTypes cover seven activity types, so the base fields apply to
   * any of them. The fields after that fragment belong to the scan activity itself.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ActivityInterface",
      possibleTypes = listOf("Core_ConnectionRequestActivity",
        "Core_ConnectionScanActivity", "Core_CustomActivity",
        "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity",
        "Core_MeetingActivity", "Core_PlanningActivity")
    ).selections(ActivityBaseFieldsSelections.__root).build(),
    CompiledField.Builder(
      name = "scan",
      type = Core_ConnectionScan.type.notNull()
    ).selections(__scan).build(),
    CompiledField.Builder(
      name = "event",
      type = Core_Event.type
    ).selections(__event).build(),
    CompiledField.Builder(
      name = "community",
      type = Core_Community.type
    ).selections(__community).build(),
    CompiledField.Builder(
      name = "kind",
      type = Core_ConnectionScanActivityKind.type.notNull()
    ).build()
  )
}
