/*
 * Describes the selections for a paged list of people currently online, reached through an event
 * people list view. The root field Core_eventPeopleListView is looked up by the viewId variable.
 * Inside it, onlinePeople is read at the position given by the cursor variable, so each viewId and
 * cursor pair is cached as its own entry. Each page returns pageInfo, totalCount and a non-null
 * list of non-null Core_EventPerson nodes, and the fragment lists fill in their fields.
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
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListView
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object OnlinePeopleQuerySelections {
  /**
   * pageInfo reuses PageInfoBisSelections, as the activities list in the notifications selections
   * does.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Core_PageInfo",
            listOf("Core_PageInfo")
            ).selections(PageInfoBisSelections.__root)
            .build()
    )
  /**
   * Each node is matched on __typename against the single possible type Core_EventPerson before
   * BasicEventPersonInfoSelections is applied.
   */
  private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Core_EventPerson",
            listOf("Core_EventPerson")
            ).selections(BasicEventPersonInfoSelections.__root)
            .build()
    )
  private val __onlinePeople: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "pageInfo",
            Core_PageInfo.type.notNull()
        ).selections(__pageInfo).build(),
        CompiledField.Builder(
            "totalCount",
            GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            "nodes",
            Core_EventPerson.type.notNull().list().notNull()
        ).selections(__nodes).build()
    )
  /**
   * onlinePeople has no alias, so it keeps its schema name in the response. Only the root field is
   * renamed, to list.
   */
  private val __Core_eventPeopleListView: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "onlinePeople",
            Core_EventPeopleConnection.type.notNull()
        ).arguments(listOf(
                CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build()))
            .selections(__onlinePeople).build()
    )

  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "Core_eventPeopleListView",
            Core_EventPeopleListView.type.notNull()
        ).alias("list")
        .arguments(listOf(
                CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build()))
            .selections(__Core_eventPeopleListView).build()
    )
}
