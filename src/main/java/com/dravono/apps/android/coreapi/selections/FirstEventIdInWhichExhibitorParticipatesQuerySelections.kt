/*
 * Describes a query that, for the exhibitor given by exhibitorId, reads one event id from that
 * exhibitor's events connection. The exhibitor comes back under the alias exhibitor and is
 * nullable. The connection request is fixed in code, never taken from variables: one node, sorted
 * by BEGINS_AT in descending order.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object FirstEventIdInWhichExhibitorParticipatesQuerySelections {
  /**
   * Only the node id is read, returned under the key id through the alias on _id.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "_id",
      GraphQLID.type.notNull()
    ).alias("id").build()
  )

  /**
   * Applied when events is a Core_EventsConnection; nodes is non-null, so an exhibitor with no
   * events gives an empty list.
   */
  private val __onCore_EventsConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes",
      Core_Event.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  /**
   * The __typename field lets the returned value be checked against Core_EventsConnection before
   * the nodes selection applies.
   */
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_EventsConnection",
      listOf("Core_EventsConnection")
    ).selections(__onCore_EventsConnection).build()
  )

  /**
   * Both arguments are literals. With first 1 and sort BEGINS_AT DESC, the single node is the
   * event with the latest begin time: for events beginning at 10 and 20, the one at 20 is
   * returned.
   */
  private val __Core_exhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "events",
      Core_EventsConnection.type
    ).arguments(listOf(CompiledArgument.Builder(
        "cursor",
        mapOf("first" to 1)
    ).build(),
      CompiledArgument.Builder(
        "sort",
        mapOf("field" to "BEGINS_AT", "order" to "DESC")
      ).build()
    )).selections(__events).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_exhibitor",
      Core_Exhibitor.type
    ).alias("exhibitor").arguments(listOf(CompiledArgument.Builder(
        "_id",
        CompiledVariable("exhibitorId")
    ).build())).selections(__Core_exhibitor).build()
  )
}
