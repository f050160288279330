/*
 * Describes the fields of the program attendees query as compiled Apollo selections. The __root
 * list asks for the event people list under the alias attendees, and each node and the page info
 * are read through shared fragments. The filter that narrows people to one program is built inside
 * the selection rather than passed in whole as a variable.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_EventPeopleConnection
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

internal object ProgramAttendeesQuerySelections {
  /**
   * Each person node. The __typename field lets the Core_EventPerson fragment from
   * BasicEventPersonInfoSelections be matched.
   */
  private val __nodes: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_EventPerson"
      , listOf("Core_EventPerson"
      )
    ).selections(BasicEventPersonInfoSelections.__root).build()

  )

  private val __pageInfo: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_PageInfo"
      , listOf("Core_PageInfo"
      )
    ).selections(PageInfoBisSelections.__root).build()

  )

  /**
   * Connection body: nodes typed [Core_EventPerson!]!, plus required pageInfo and totalCount.
   */
  private val __Core_listEventPeople: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "nodes",
      Core_EventPerson.type.notNull().list().notNull()
    ).selections(__nodes).build()
       ,
     CompiledField.Builder(
        "pageInfo",
      Core_PageInfo.type.notNull()
    ).selections(__pageInfo).build()
       ,
     CompiledField.Builder(
        "totalCount",
        GraphQLInt.type.notNull()
      ).build()

  )

  /**
   * The filters argument is a literal list holding one object whose shouldBeAttendeeOnPlannings
   * list wraps the programId variable, giving [{shouldBeAttendeeOnPlannings: [$programId]}]. The
   * cursor and eventId arguments are plain variables.
   */
  val __root: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "Core_listEventPeople",
      Core_EventPeopleConnection.type.notNull()
    ).alias(
      "attendees"
    ).arguments(
      listOf(CompiledArgument.Builder(
          "cursor",
          CompiledVariable("cursor")
        ).build(),
      CompiledArgument.Builder(
          "eventId",
          CompiledVariable("eventId")
        ).build(),
      CompiledArgument.Builder(
          "filters",

          listOf(mapOf("shouldBeAttendeeOnPlannings" to listOf(CompiledVariable("programId"))
          ))
        ).build())
    ).selections(__Core_listEventPeople).build()

  )

}
