/*
 * Picks out a location's identity, capacity, category, virtual flag and the exhibitors tied to it.
 * Each exhibitor entry in boothOfBravano is read through __boothOfBravano, which defers to
 * BasicEventExhibitorInfoSelections.__root.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Every property is read-only and is built once, when the object is first accessed, so every
 * caller shares the same lists.
 */
object LocationFragmentSelections {
  /**
   * This applies to each list element, not to the list itself. The fragment matches only when
   * __typename is Core_Exhibitor. It must be declared above __root so that it is set before __root
   * reads it.
   */
  private val __boothOfBravano: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * boothOfBravano is a not-null list of not-null items: it may be empty but never null, and
   * holds no null entries. capacity and category may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("boothOfBravano", Core_Exhibitor.type.notNull().list().notNull()).selections(__boothOfBravano).build(),
    CompiledField.Builder("capacity", GraphQLInt.type).build(),
    CompiledField.Builder("category", GraphQLString.type).build(),
    CompiledField.Builder("isVirtual", GraphQLBoolean.type.notNull()).build()
  )
}
