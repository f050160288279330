/*
 * Resolves the field union by runtime type. __typename is read first, and then at most one of ten
 * inline fragments, each naming a single possible type, passes the item to that type's own
 * selection object.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object FieldUnionSelections {
  /**
   * Each fragment's possible-type list holds only its own type. For example, a Core_DateField item
   * picks up DateFieldSelections.__root and none of the other nine, while a type with no fragment
   * here yields __typename alone. Adding a union member needs a fragment here and an entry in
   * every caller's Core_FieldUnion type list, such as the one in ExhibitorWithEventSelections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_NumberField", listOf("Core_NumberField")
    ).selections(
      NumberFieldSelections.__root
    ).build(),
    CompiledFragment.Builder(
      "Core_DateField", listOf("Core_DateField")
    ).selections(
      DateFieldSelections.__root
    ).build(),
    CompiledFragment.Builder(
      "Core_UrlField", listOf("Core_UrlField")
    ).selections(
      UrlFieldSelections.__root
    ).build(),
    CompiledFragment.Builder(
      "Core_TextField", listOf("Core_TextField")
    ).selections(
      TextFieldSelections.__root
    ).build(),
    CompiledFragment.Builder(
      "Core_LongTextField", listOf("Core_LongTextField")
    ).selections(
      LongTextFieldSelections.__root
    ).build(),
    CompiledFragment.Builder(
      "Core_SelectField", listOf("Core_SelectField")
    ).selections(
      SelectFieldSelections.__root
    ).build(),
    CompiledFragment.Builder(
      "Core_MultipleSelectField", listOf("Core_MultipleSelectField")
    ).selections(
      MultipleSelectFieldSelections.__root
    ).build(),
    CompiledFragment.Builder(
      "Core_MultipleTextField", listOf("Core_MultipleTextField")
    ).selections(
      MultipleTextFieldSelections.__root
    ).build(),
    CompiledFragment.Builder(
      "Core_MediaField", listOf("Core_MediaField")
    ).selections(
      MediaFieldSelections.__root
    ).build(),
    CompiledFragment.Builder(
      "Core_TreeField", listOf("Core_TreeField")
    ).selections(
      TreeFieldSelections.__root
    ).build())
}
