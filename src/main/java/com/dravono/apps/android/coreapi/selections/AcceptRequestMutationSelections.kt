/*
 * Tells Apollo's runtime the shape of a mutation that accepts a request and marks notifications as
 * seen in the same operation. Both root fields read the id variable. One field accepts the request
 * and returns it. The other field takes a one-element list built from that id. Each nested list
 * pairs __typename with type-conditioned fragments. The private lists must stay above __root,
 * because the object initializes its properties from top to bottom and __root reads them.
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

object AcceptRequestMutationSelections {
  /**
   * Selections under the accepted request. __typename lets the reader choose which fragment
   * applies. For example, a value whose __typename is Core_MeetingRequestReceived matches only the
   * second fragment, so it is read with the meeting request selections.
   */
  private val __Core_acceptRequest = listOf(
    CompiledField.Builder(
      name = "__typename",
      type =  GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ConnectionRequestReceived",
      possibleTypes = listOf("Core_ConnectionRequestReceived")
    ).selections(ConnectionRequestSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_MeetingRequestReceived",
      possibleTypes = listOf("Core_MeetingRequestReceived")
    ).selections(MeetingRequestSelections.__root).build()
  )

  /**
   * Items that implement the request interface give only their non-null id.
   */
  private val __onCore_RequestInterface = listOf(CompiledField.Builder(
    name = "id",
    type =  GraphQLID.type.notNull()
  ).build())

  /**
   * Applied to each notification. The fragment's possibleTypes names four concrete request types,
   * so a notification whose __typename is none of them yields only __typename.
   */
  private val __Core_setNotificationsAsSeen = listOf(
    CompiledField.Builder(
      name = "__typename",
      type =  GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_RequestInterface",
      possibleTypes = listOf("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent")
    ).selections(__onCore_RequestInterface).build()
  )

  /**
   * The response keys are request and id, not the schema names. The second field's type is a
   * non-null list of non-null notifications, and its ids argument wraps the single id variable in
   * a list.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "Core_acceptRequest",
      type = Core_RequestReceived.type.notNull()
  ).alias("request").arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__Core_acceptRequest).build(),
    CompiledField.Builder(
      name = "Core_setNotificationsAsSeen",
      type = Core_Notification.type.notNull().list().notNull()
    ).alias("id").arguments(listOf(CompiledArgument.Builder("ids", listOf(CompiledVariable("id"))).build())).selections(__Core_setNotificationsAsSeen).build()
  )
}
