/*
 * Describes the fields of a multiple-select field definition: its id, name, an optional maxChoices
 * limit and its select options, whose contents come from the select-option value fragment.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_SelectOptionsValue
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

public object MultipleSelectFieldDefinitionSelections {
  /**
   * The __typename sibling lets each option be matched to the Core_SelectOptionsValue fragment
   * before that fragment's fields are read.
   */
  private val __selectOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelectOptionsValue", listOf("Core_SelectOptionsValue")).selections(SelectOptionsValueSelections.__root).build()
  )

  /**
   * maxChoices has no notNull(), so it can be null. selectOptions is a non-null list of non-null
   * options, possibly empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("maxChoices", GraphQLInt.type).build(),
    CompiledField.Builder("selectOptions", Core_SelectOptionsValue.type.notNull().list().notNull()).selections(__selectOptions).build()
  )
}
