/*
 * Describes the fields read for a custom activity: the shared activity fields through a fragment,
 * a non-null content block, and a non-null resource whose shape depends on its concrete type. The
 * resource is resolved by __typename against four inline fragments, each built from one of the
 * private lists, and the Event branch nests another fragment backed by EventBasicInfoSelections.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ActivityContent
import com.dravono.apps.android.coreapi.type.Core_CustomActivityResource
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

// Compiled GraphQL selection sets
public object CustomActivitySelections {
  /**
   * Both title and message are non-null, so a content object missing either one does not fit this
   * selection.
   */
  private val __content: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "title",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "message",
    type = GraphQLString.type.notNull()
  ).build()
)

  /**
   * Used when the resource is a Core_Planning. Unlike the exhibitor branch, id is read directly
   * without an alias. beginsAt and endsAt are both non-null and each passes format ISO8601, so
   * both times arrive in that format.
   */
  private val __onCore_Planning: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "title",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "beginsAt",
    type = Core_DateTime.type.notNull()
  ).arguments(listOf(
  CompiledArgument.Builder(
    name = "format",
    value = "ISO8601"
  ).build()
)).build(),
  CompiledField.Builder(
    name = "endsAt",
    type = Core_DateTime.type.notNull()
  ).arguments(listOf(
  CompiledArgument.Builder(
    name = "format",
    value = "ISO8601"
  ).build()
)).build()
)

  /**
   * Used when the resource is a Core_Exhibitor. _id is aliased to id, name is required, and
   * logoUrl and description may be null.
   */
  private val __onCore_Exhibitor: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "_id",
    type = GraphQLID.type.notNull()
  ).alias("id").build(),
  CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "logoUrl",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "description",
    type = GraphQLString.type
  ).build()
)

  /**
   * For a Core_Event resource, the fields come from EventBasicInfoSelections.__root through a
   * nested fragment. __typename is selected again at this level so that nested fragment can also
   * be matched.
   */
  private val __onCore_Event: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder("Core_Event", listOf("Core_Event")).selections(EventBasicInfoSelections.__root).build()
)

  /**
   * For a redirect resource only the non-null url is read.
   */
  private val __onCore_ActivityRedirectUrl: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "url",
    type = GraphQLString.type.notNull()
  ).build()
)

  /**
   * Each inline fragment lists exactly one possible type, so at most one branch matches a given
   * resource. A resource whose __typename matches none of the four carries only __typename. For
   * example, a Core_Exhibitor resource yields __typename plus id, name, logoUrl and description.
   */
  private val __resource: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(__onCore_Planning).build(),
  CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor")).selections(__onCore_Exhibitor).build(),
  CompiledFragment.Builder("Core_Event", listOf("Core_Event")).selections(__onCore_Event).build(),
  CompiledFragment.Builder("Core_ActivityRedirectUrl", listOf("Core_ActivityRedirectUrl")).selections(__onCore_ActivityRedirectUrl).build()
)

  /**
   * The ActivityBaseFieldsSelections fragment applies to seven activity types, Core_CustomActivity
   * among them, so a custom activity gets those base fields merged with content and resource.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder("Core_ActivityInterface", listOf("Core_ConnectionRequestActivity",
      "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity",
      "Core_ExhibitorMeetingUnassignedActivity", "Core_MeetingActivity", "Core_PlanningActivity")).selections(ActivityBaseFieldsSelections.__root).build(),
  CompiledField.Builder(
    name = "content",
    type = Core_ActivityContent.type.notNull()
  ).selections(__content).build(),
  CompiledField.Builder(
    name = "resource",
    type = Core_CustomActivityResource.type.notNull()
  ).selections(__resource).build()
)
}
