/*
 * Pulls one page of people who may or may not be invitable to a meeting. __root returns the page's
 * nodes, its paging data and a total count. Each node holds an availability flag, the person
 * through PersonCardFragmentSelections.__root, and an optional reason. Paging details come from
 * PageInfoBisSelections.__root.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_InvitableMeetingPerson
import com.dravono.apps.android.coreapi.type.Core_NotInvitableMeetingReason
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingInvitablePeopleConnectionSelections {
  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson")).selections(PersonCardFragmentSelections.__root).build()
  )

  /**
   * This applies to each node. reason is the only nullable field, and it is an enum read without
   * sub-selections.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAvailable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("person", Core_EventPerson.type.notNull()).selections(__person).build(),
    CompiledField.Builder("reason", Core_NotInvitableMeetingReason.type).build()
  )

  /**
   * Paging fields come only from the fragment, which applies when __typename is Core_PageInfo.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * nodes may be empty but is never null and holds no null entries. totalCount is read separately
   * from the node list and must be present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_InvitableMeetingPerson.type.notNull().list().notNull()).selections(__nodes).build(),
    CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull()).selections(__pageInfo).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )
}
