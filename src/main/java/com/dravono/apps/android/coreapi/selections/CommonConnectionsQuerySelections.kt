/*
 * Describes the response tree for the connections a user shares with the current user, paged by
 * the after variable. The root field, aliased "connections", takes the userId and after variables.
 * It returns nodes and page info. The nodes are a union, and only the members that implement
 * Core_PublicUserInterface get the basic user fields.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicUserInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionUnion
import com.dravono.apps.android.coreapi.type.Core_EdgeListConnectionUnion
import com.dravono.apps.android.coreapi.type.Core_PageInfoType
import com.dravono.apps.android.coreapi.type.GraphQLString

object CommonConnectionsQuerySelections {
  /**
   * The fragment's type condition is an interface that lists six concrete possible types. A node
   * of any other union member gets only __typename. For example, a Core_ConnectionContact node,
   * which the union can return, is not in the list, so it gets none of the BasicUserInfoSelections
   * fields.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_PublicUserInterface",
      listOf(
        "Core_ConnectionSpeakerUser",
        "Core_ConnectionUser",
        "Core_PublicSpeakerUser",
        "Core_PublicUser",
        "Core_SelfSpeakerUser",
        "Core_SelfUser"
      )
    ).selections(
      BasicUserInfoSelections.__root
    ).build()
  )

  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_PageInfoType",
      listOf(
        "Core_PageInfoType"
      )
    ).selections(
      PageInfoSelections.__root
    ).build()
  )

  /**
   * Both nodes and pageInfo are nullable, and so is each entry in nodes, so callers must handle a
   * missing list, null entries and missing page info.
   */
  private val coreCommonConnections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes",
      Core_ConnectionUnion.type.list()
    ).selections(
      nodes
    ).build(),
    CompiledField.Builder(
      "pageInfo",
      Core_PageInfoType.type
    ).selections(
      pageInfo
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_commonConnections",
      Core_EdgeListConnectionUnion.type
    ).alias("connections").arguments(listOf(
      CompiledArgument.Builder(
        "_userId",
        CompiledVariable("userId")
      ).build(),
      CompiledArgument.Builder(
        "after",
        CompiledVariable("after")
      ).build()
    )).selections(
      coreCommonConnections
    ).build()
  )
}
