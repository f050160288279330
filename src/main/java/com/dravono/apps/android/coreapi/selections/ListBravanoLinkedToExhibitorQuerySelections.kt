package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_BravanoConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Response parsing follows this tree, so the field names, nullability and nesting here decide
 * which keys are expected in the bravano response.
 */
object ListBravanoLinkedToExhibitorQuerySelections {
  /**
   * Each node carries __typename so the Core_Exhibitor fragment is applied only when the concrete
   * type is in its possible-types list.
   */
  private val __nodes = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  private val __pageInfo = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * nodes is a non-null list of non-null bravano, so an empty page comes back as an empty list,
   * never null.
   */
  private val __onCore_BravanoConnection = listOf(
    CompiledField.Builder("nodes",
        Core_Exhibitor.type.notNull().list().notNull())
        .selections(__nodes).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull()).selections(__pageInfo).build()
  )

  /**
   * These fields sit behind a type condition on Core_BravanoConnection, so they are read only
   * when __typename names that type.
   */
  private val __Core_listBravanoLinkedToExhibitor = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_BravanoConnection", listOf("Core_BravanoConnection")).selections(__onCore_BravanoConnection).build()
  )

  /**
   * The result is read under the alias "bravano", not the schema field name. All three
   * arguments come from operation variables of the same names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_listBravanoLinkedToExhibitor",
        Core_BravanoConnection.type.notNull()).alias("bravano").arguments(listOf(
      CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
      CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build(),
      CompiledArgument.Builder("search", CompiledVariable("search")).build()
    )).selections(__Core_listBravanoLinkedToExhibitor).build()
  )
}
