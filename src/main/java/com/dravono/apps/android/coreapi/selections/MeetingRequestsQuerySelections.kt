/*
 * Selects the same Core_requests field twice under different aliases, so one operation fetches
 * both a page of pending meeting requests and a separate count of unseen ones. The two fields
 * differ only in their arguments, and the aliases "meetingRequests" and "unseenCount" keep their
 * results apart. Only cursor comes from an operation variable; the filters are literal values
 * fixed in this tree.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingRequestSelections
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Request
import com.dravono.apps.android.coreapi.type.Core_RequestsConnection
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingRequestsQuerySelections {
  /**
   * Page info is selected field by field rather than through a fragment. The two cursors are
   * nullable, while both boolean flags are non-null.
   */
  private val __pageInfo = listOf(
    CompiledField.Builder("hasNextPage",
        GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("hasPreviousPage",
        GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("startCursor", GraphQLString.type).build(),
    CompiledField.Builder("endCursor", GraphQLString.type).build()
  )

  /**
   * Nodes can be any Core_Request, but the fragment's fields apply only to
   * Core_MeetingRequestReceived. Other request types keep just __typename.
   */
  private val __nodes = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_MeetingRequestReceived", listOf("Core_MeetingRequestReceived")).selections(
        MeetingRequestSelections.__root).build()
  )

  /**
   * All three fields are non-null. nodes is a non-null list of non-null requests, so an empty page
   * is an empty list.
   */
  private val __Core_requests = listOf(
    CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull())
      .selections(__pageInfo)
      .build(),
    CompiledField.Builder("totalCount",
      GraphQLInt.type.notNull())
      .build(),
    CompiledField.Builder("nodes",
        Core_Request.type.notNull().list().notNull())
        .selections(__nodes).build()
  )

  /**
   * The unseen-count alias needs only the total, so no nodes or page info are requested for it.
   */
  private val __Core_requests1 = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * filters is a list holding one map. The first field keeps MEETING_REQUEST entries with status
   * PENDING and pages with cursor. The second has no cursor or status filter and counts
   * MEETING_REQUEST entries whose isSeen is false.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_requests", Core_RequestsConnection.type.notNull())
      .alias("meetingRequests")
      .arguments(
        listOf(
          CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
          CompiledArgument.Builder("filters", listOf(
            mapOf(
              "shouldRequestStatusIn" to listOf("PENDING"),
              "shouldRequestTypeIn" to listOf("MEETING_REQUEST")
            )
          )).build()
        )
      )
      .selections(__Core_requests)
      .build(),
    CompiledField.Builder("Core_requests", Core_RequestsConnection.type.notNull())
      .alias("unseenCount")
      .arguments(
        listOf(
          CompiledArgument.Builder("filters", listOf(
            mapOf(
              "shouldRequestTypeIn" to listOf("MEETING_REQUEST"),
              "isSeen" to false
            )
          )).build()
        )
      )
      .selections(__Core_requests1)
      .build()
  )
}
