/*
 * Describes the fields of a connection request activity: the shared activity fields through an
 * interface fragment, the request it refers to, and its kind. Both levels select __typename first.
 * The runtime can then test it against the possible-type lists of the Core_ActivityInterface and
 * Core_RequestInterface conditions before applying ActivityBaseFieldsSelections or
 * BaseRequestSelections.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequest
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind
import com.dravono.apps.android.coreapi.type.GraphQLString

public object ConnectionActivitySelections {
  /**
   * The request object has the same shape as ConnectionRequestSelections.__root: four possible
   * request types, each read through BaseRequestSelections.
   */
  private val __request: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_RequestInterface", listOf(
        "Core_ConnectionRequestReceived", 
        "Core_ConnectionRequestSent", 
        "Core_MeetingRequestReceived", 
        "Core_MeetingRequestSent"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.BaseRequestSelections.__root
    ).build()
  )

  /**
   * kind is returned under the key connectionKind, so code reading the response must look for that
   * name rather than kind. request and kind are both non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_ActivityInterface", listOf(
        "Core_ConnectionRequestActivity", 
        "Core_ConnectionScanActivity", 
        "Core_CustomActivity", 
        "Core_ExhibitorMeetingAssignedActivity", 
        "Core_ExhibitorMeetingUnassignedActivity", 
        "Core_MeetingActivity", 
        "Core_PlanningActivity"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.ActivityBaseFieldsSelections.__root
    ).build(),
    CompiledField.Builder(
      "request", Core_ConnectionRequest.type.notNull()
    ).selections(__request).build(),
    CompiledField.Builder(
      "kind", Core_ConnectionRequestActivityKind.type.notNull()
    ).alias(
      "connectionKind"
    ).build()
  )
}
