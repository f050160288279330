/*
 * Describes the text field fragment to the Apollo runtime as two nested selection sets: value, an
 * optional object holding the entered text, and definition, a required object. definition asks for
 * __typename so that the shared FieldDefinitionSelections fields apply only when the returned type
 * is one of the ten listed definition types, while placeholder and maxCharacters are read directly
 * and may be null.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_TextFieldDefinition
import com.dravono.apps.android.coreapi.type.Core_TextFieldValue
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object TextFieldSelections {
  /**
   * text is required inside value, but value itself is nullable, so an absent text shows up as a
   * null value object.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The type-condition list names ten concrete types of Core_FieldDefinitionInterface, and
   * __typename is checked against it.
   */
  private val __definition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "placeholder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "maxCharacters",
      type = GraphQLInt.type
    ).build(),
    CompiledFragment.Builder(
      "Core_FieldDefinitionInterface",
      listOf("Core_DateFieldDefinition","Core_LongTextFieldDefinition","Core_MediaFieldDefinition","Core_MultipleSelectFieldDefinition","Core_MultipleTextFieldDefinition","Core_NumberFieldDefinition","Core_SelectFieldDefinition","Core_TextFieldDefinition","Core_TreeFieldDefinition","Core_UrlFieldDefinition")
    ).selections(FieldDefinitionSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = Core_TextFieldValue.type
    ).selections(__value).build(),
    CompiledField.Builder(
      name = "definition",
      type = Core_TextFieldDefinition.type.notNull()
    ).selections(__definition).build()
  )}
