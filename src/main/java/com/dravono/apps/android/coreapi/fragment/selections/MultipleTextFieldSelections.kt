/*
 * Describes the fields of a multiple-text field: the text of each entered value, and its
 * definition. The definition adds maxCharacters and maxChoices to the shared field-definition
 * fragment. The root list at the bottom nests the two private lists under values and definition.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_MultipleTextFieldDefinition
import com.dravono.apps.android.coreapi.type.Core_TextFieldValue
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

public object MultipleTextFieldSelections {
  private val __values: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  /**
   * The shared fragment applies because Core_MultipleTextFieldDefinition is one of its ten
   * possible types. maxCharacters and maxChoices are nullable Ints, so either limit may be absent.
   */
  private val __definition: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_FieldDefinitionInterface", listOf(
    "Core_DateFieldDefinition",
      "Core_LongTextFieldDefinition",
      "Core_MediaFieldDefinition",
      "Core_MultipleSelectFieldDefinition",
      "Core_MultipleTextFieldDefinition",
      "Core_NumberFieldDefinition",
      "Core_SelectFieldDefinition",
      "Core_TextFieldDefinition",
      "Core_TreeFieldDefinition",
      "Core_UrlFieldDefinition"
    )).selections(FieldDefinitionSelections.__root).build(),
    CompiledField.Builder("maxCharacters", GraphQLInt.type).build(),
    CompiledField.Builder("maxChoices", GraphQLInt.type).build()
  )

  /**
   * values is [Core_TextFieldValue!]!, so a field with no entries yields an empty list, not null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("values", Core_TextFieldValue.type.notNull().list().notNull()).selections(__values).build(),
    CompiledField.Builder("definition", Core_MultipleTextFieldDefinition.type.notNull()).selections(__definition).build()
  )
}
