/*
 * Describes the tree field fragment to the Apollo runtime. values is a required list of required
 * entries, each with an id and a required path list whose items carry a value and a text.
 * definition is a required object that reads the shared FieldDefinitionSelections through a type
 * condition, plus a nullable maxChoices. Unlike the text and URL field selections, there is no
 * nullable value here, so an empty choice has to come back as an empty list.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_TreeFieldDefinition
import com.dravono.apps.android.coreapi.type.Core_TreeFieldValue
import com.dravono.apps.android.coreapi.type.Core_TreePathTranslationValue
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object TreeFieldSelections {
  private val __path: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The path type reads from the inside out: each element is notNull, then wrapped in a list, then
   * the list is notNull, so [] is accepted while null or [null] is not.
   */
  private val __values: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = Core_TreePathTranslationValue.type.notNull().list()
      .notNull()
    ).selections(__path).build()
  )

  /**
   * maxChoices is nullable and sits next to the shared definition fields.
   */
  private val __definition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_FieldDefinitionInterface",
      listOf("Core_DateFieldDefinition","Core_LongTextFieldDefinition","Core_MediaFieldDefinition","Core_MultipleSelectFieldDefinition","Core_MultipleTextFieldDefinition","Core_NumberFieldDefinition","Core_SelectFieldDefinition","Core_TextFieldDefinition","Core_TreeFieldDefinition","Core_UrlFieldDefinition")
    ).selections(FieldDefinitionSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "maxChoices",
      type = GraphQLInt.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "values",
      type = Core_TreeFieldValue.type.notNull().list().notNull()
    ).selections(__values).build(),
    CompiledField.Builder(
      name = "definition",
      type = Core_TreeFieldDefinition.type.notNull()
    ).selections(__definition).build()
  )}
