/*
 * Describes the response shape of a paged query that lists the people of an event who belong to
 * one exhibitor, returned under the key teamMembers. __root binds the arguments to variables, and
 * the private lists give the nodes, the page info and the total count beneath it. Each fragment is
 * paired with __typename.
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

object ExhibitorMembersQuerySelections {
  /**
   * Each person node is read through BasicEventPersonInfoSelections.
   */
  private val __nodes: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_EventPerson",
          listOf("Core_EventPerson")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * Page info is read only through the PageInfoBisSelections fragment.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_PageInfo",
          listOf("Core_PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * The three connection fields are all non-null, and nodes is also non-null per item.
   */
  private val __Core_listEventPeople: List<CompiledSelection> = listOf(
      CompiledField.Builder("nodes", Core_EventPerson.type.notNull().list().notNull()).selections(__nodes).build(),
      CompiledField.Builder("pageInfo",
          Core_PageInfo.type.notNull()).selections(__pageInfo).build(),
      CompiledField.Builder("totalCount",
          GraphQLInt.type.notNull()).build()
  )

  /**
   * The cursor argument is an object built from two variables: after, and limit sent as first. The
   * filters argument is a one-item list holding an object whose shouldBeMemberOnBravano is a
   * one-element list made from exhibitorId.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("Core_listEventPeople",
      Core_EventPeopleConnection.type.notNull()).alias("teamMembers").arguments(listOf(
    CompiledArgument.Builder("cursor", mapOf("after" to
        CompiledVariable("after"), "first" to CompiledVariable("limit"))).build(),
    CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
    CompiledArgument.Builder("filters", listOf(mapOf("shouldBeMemberOnBravano" to
        listOf(CompiledVariable("exhibitorId"))))).build()
  )
  ).selections(__Core_listEventPeople).build()
  )
}
