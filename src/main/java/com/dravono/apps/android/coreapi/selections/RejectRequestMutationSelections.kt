/*
 * Describes one mutation with two root fields sent together: Core_declineRequest, aliased
 * requestDecline, and Core_setNotificationsAsSeen, aliased request. Both take the same id
 * variable, and the second wraps it in a one-element list for its ids argument. Each sub-selection
 * starts with __typename so the response can be matched against the fragments' possible types.
 * __root depends on the three private lists declared above it.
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
import com.dravono.apps.android.coreapi.fragment.selections.MeetingRequestSelections
import com.dravono.apps.android.coreapi.type.Core_Notification
import com.dravono.apps.android.coreapi.type.Core_RequestReceived
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object RejectRequestMutationSelections {
  private val __onCore_RequestInterface: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * The interface fragment lists four concrete request types, and for any of them only id is
   * selected; a __typename outside that list yields just __typename.
   */
  private val __Core_declineRequest: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_RequestInterface", listOf("Core_ConnectionRequestReceived",
      "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent")).selections(__onCore_RequestInterface).build()
  )

  /**
   * Received connection requests and received meeting requests each get their own shared
   * fragment's fields, while any other notification type carries only __typename.
   */
  private val __Core_setNotificationsAsSeen: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_ConnectionRequestReceived", listOf("Core_ConnectionRequestReceived")).selections(ConnectionRequestSelections.__root).build(),
      CompiledFragment.Builder("Core_MeetingRequestReceived", listOf("Core_MeetingRequestReceived")).selections(MeetingRequestSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_declineRequest", Core_RequestReceived.type.notNull()).alias("requestDecline").arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("id")).build()
      )).selections(__Core_declineRequest).build(),
      CompiledField.Builder("Core_setNotificationsAsSeen", Core_Notification.type.notNull().list().notNull()).alias("request").arguments(listOf(
          CompiledArgument.Builder("ids", listOf(
              CompiledVariable("id")
          )).build()
      )).selections(__Core_setNotificationsAsSeen).build()
  )
}
