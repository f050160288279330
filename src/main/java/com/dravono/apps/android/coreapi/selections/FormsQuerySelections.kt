/*
 * Describes the forms query for one planning as nested selection lists, running from the root
 * planning field down through its forms connection to each form and the paging info. Apollo's
 * runtime walks __root and its children and fills arguments from the planningId and cursor
 * operation variables, so it can read the response and key fields in the normalized cache.
 * Declaration order matters because object properties initialize top to bottom: each list must be
 * initialized before any list that embeds it.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.FormFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Form
import com.dravono.apps.android.coreapi.type.Core_FormsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object FormsQuerySelections {
  /**
   * __typename is selected next to the fragment so the response's concrete type can be matched
   * against the Core_PageInfo condition before the PageInfoBisSelections fields are applied.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo"))
    .selections(PageInfoBisSelections.__root)
    .build()
  )

  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_Form", listOf("Core_Form"))
    .selections(FormFragmentSelections.__root)
    .build()
  )

  /**
   * totalCount and pageInfo support paging through forms. nodes is a non-null list of non-null
   * forms, so neither the list nor any entry is expected to be null.
   */
  private val __forms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = Core_PageInfo.type.notNull()
    )
    .selections(__pageInfo)
    .build(),
    CompiledField.Builder(
      name = "nodes",
      type = Core_Form.type.notNull().list().notNull()
    )
    .selections(__nodes)
    .build()
  )

  /**
   * The whole cursor variable is passed as one argument. Arguments form part of the cache key, so
   * forms fetched with different cursors are stored as separate fields.
   */
  private val __Core_planning: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "forms",
      type = Core_FormsConnection.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("cursor", CompiledVariable("cursor"))
      .build()
    ))
    .selections(__forms)
    .build()
  )

  /**
   * The alias planning sets the key the response uses. The cache still records the field by its
   * name Core_planning together with its _id argument, which takes the planningId variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_planning",
      type = Core_Planning.type.notNull()
    )
    .alias("planning")
    .arguments(listOf(
      CompiledArgument.Builder("_id", CompiledVariable("planningId"))
      .build()
    ))
    .selections(__Core_planning)
    .build()
  )
}
