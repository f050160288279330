/*
 * Describes a select-field definition as a non-null id and name plus selectOptions, whose entries
 * take their fields from SelectOptionsValueSelections.__root.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_SelectOptionsValue
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object SelectFieldDefinitionSelections {
  /**
   * Each option carries __typename so the fragment on Core_SelectOptionsValue can be matched and
   * the shared text and value fields applied.
   */
  private val __selectOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_SelectOptionsValue",
      possibleTypes = listOf("Core_SelectOptionsValue")
    ).selections(SelectOptionsValueSelections.__root).build()
  )

  /**
   * notNull().list().notNull() means neither the list nor any item in it may be null, though the
   * list may be empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selectOptions",
      type = Core_SelectOptionsValue.type.notNull().list().notNull()
    ).selections(__selectOptions).build()
  )
}
