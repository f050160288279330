/*
 * Builds the selection tree for a query that lists the people of one event, filtered to those
 * linked to a given user id. Node data comes from BasicEventPersonInfoSelections through an inline
 * fragment on Core_EventPerson.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EventPeopleConnection
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventPersonFromUserIdQuerySelections {
  private val __nodes = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder("Core_EventPerson", listOf(
              "Core_EventPerson"
          ))
          .selections(com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections.__root
          )
          .build()
  )

  /**
   * nodes is non-null with non-null elements, so when no person matches, the result must be an
   * empty list rather than null.
   */
  private val __coreListEventPeople = listOf(
      CompiledField.Builder("nodes", Core_EventPerson.type.notNull().list().notNull())
          .selections(__nodes
          )
          .build()
  )

  /**
   * filters is a list holding one object whose userIds list contains only the userId variable.
   * eventId is passed straight through, and the field is read under the alias people.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_listEventPeople", Core_EventPeopleConnection.type.notNull())
          .alias("people")
          .arguments(listOf(
          CompiledArgument.Builder("eventId", CompiledVariable("eventId")
          ).build(),
          CompiledArgument.Builder("filters",
              listOf(mapOf<String, Any>(
            "userIds" to listOf(CompiledVariable("userId"))
          ))).build()
          ))
          .selections(__coreListEventPeople
          )
          .build()
  )
}
