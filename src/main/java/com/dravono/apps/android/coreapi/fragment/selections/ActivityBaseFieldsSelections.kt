/*
 * Lists the fields requested for the base of an activity: its id, a sentAt timestamp, a seen flag,
 * and an optional event. When the event is a Core_Event, its contents come from
 * EventBasicInfoSelections.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object ActivityBaseFieldsSelections {
  private val __event: List<CompiledSelection>  = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Event", listOf("Core_Event")).selections(EventBasicInfoSelections.__root).build()
  )

  val __root: List<CompiledSelection>  = listOf(
    CompiledField.Builder("id",
        GraphQLID.type.notNull()).build(),
    CompiledField.Builder("sentAt", Core_DateTime.type.notNull()).alias("date").arguments(listOf(
        CompiledArgument.Builder("format", "ISO8601").build())).build(),
    CompiledField.Builder("seen",
        GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("event", Core_Event.type).selections(__event).build()
  )
}
