/*
 * Lists the fields a meeting-request object reads, as Apollo compiled selections. The public root
 * list at the bottom is the entry point, and each private list above it holds the sub-selections
 * of one nested field. The shared request fields and the full meeting come from other selection
 * objects, which are referenced as fragments.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.GraphQLString

public object MeetingRequestSelections {
  private val __meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingSelections.__root).build()
  )

  private val __exhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __meeting1: List<CompiledSelection> = listOf(
    CompiledField.Builder("exhibitor", Core_Exhibitor.type).selections(__exhibitor).build()
  )

  /**
   * Requests meeting twice. The first copy uses its own name and carries the full meeting
   * fragment. The second is aliased to meetingExhibitorData and carries only the exhibitor name,
   * so the response holds the two under separate keys. The request fragment applies only when
   * __typename is one of the four listed request types.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_RequestInterface", listOf(
    "Core_ConnectionRequestReceived",
      "Core_ConnectionRequestSent",
      "Core_MeetingRequestReceived",
      "Core_MeetingRequestSent"
    )).selections(BaseRequestSelections.__root).build(),
    CompiledField.Builder("meeting", Core_Meeting.type.notNull()).selections(__meeting).build(),
    CompiledField.Builder("meeting", Core_Meeting.type.notNull()).alias("meetingExhibitorData").selections(__meeting1).build()
  )
}
