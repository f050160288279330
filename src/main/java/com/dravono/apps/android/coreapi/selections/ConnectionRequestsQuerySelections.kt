/*
 * Describes the selection tree of a query that reads the Core_requests root field twice under two
 * aliases. connectionRequests is filtered to pending connection requests, paged by the cursor
 * variable, and asks for page info, totalCount and the nodes. unseenCount is filtered to unseen
 * connection requests and asks only for totalCount. __root is the entry point: the first alias
 * nests __Core_requests, which in turn nests __pageInfo and __nodes, while the second alias uses
 * __Core_requests1. The distinct aliases keep both results apart in one response, since both share
 * the same server field name.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionRequestSelections
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Request
import com.dravono.apps.android.coreapi.type.Core_RequestsConnection
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ConnectionRequestsQuerySelections {
  /**
   * Only the two booleans are non-null, so startCursor and endCursor may come back null, for
   * example on a page with no items.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("hasPreviousPage", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("startCursor", GraphQLString.type).build(),
    CompiledField.Builder("endCursor", GraphQLString.type).build()
  )

  /**
   * __typename is selected beside the fragment so each node's concrete type is known; the
   * fragment's fields apply only when it is Core_ConnectionRequestReceived, and any other
   * Core_Request type yields just __typename.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionRequestReceived", listOf("Core_ConnectionRequestReceived")).selections(ConnectionRequestSelections.__root).build()
  )

  /**
   * nodes is a non-null list of non-null items, so an empty result is an empty list, never null.
   */
  private val __Core_requests: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull()).selections(__pageInfo).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("nodes", Core_Request.type.notNull().list().notNull()).selections(__nodes).build()
  )

  private val __Core_requests1: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * The filter values are fixed literals rather than variables, so only cursor changes between
   * calls; changing the status or type filters means editing these maps.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_requests", Core_RequestsConnection.type.notNull()).alias("connectionRequests").arguments(listOf(
        CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), 
        CompiledArgument.Builder("filters", listOf(mapOf(
            "shouldRequestStatusIn" to listOf("PENDING"),
            "shouldRequestTypeIn" to listOf("CONNECTION_REQUEST")
          ))).build()
      )).selections(__Core_requests).build(),
    CompiledField.Builder("Core_requests", Core_RequestsConnection.type.notNull()).alias("unseenCount").arguments(listOf(CompiledArgument.Builder("filters", listOf(mapOf(
          "shouldRequestTypeIn" to listOf("CONNECTION_REQUEST"),
          "isSeen" to false
        ))).build())).selections(__Core_requests1).build()
  )
}
