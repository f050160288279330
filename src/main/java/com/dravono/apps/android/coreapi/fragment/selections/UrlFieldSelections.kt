/*
 * Describes the URL field fragment to the Apollo runtime with the same shape as
 * TextFieldSelections: an optional value object and a required definition object. value carries a
 * non-null url; definition carries __typename and applies FieldDefinitionSelections only when
 * __typename is one of the ten listed definition types, with no URL-specific definition fields.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_UrlFieldDefinition
import com.dravono.apps.android.coreapi.type.Core_UrlFieldValue
import com.dravono.apps.android.coreapi.type.GraphQLString

object UrlFieldSelections {
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __definition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_FieldDefinitionInterface",
      listOf("Core_DateFieldDefinition","Core_LongTextFieldDefinition","Core_MediaFieldDefinition","Core_MultipleSelectFieldDefinition","Core_MultipleTextFieldDefinition","Core_NumberFieldDefinition","Core_SelectFieldDefinition","Core_TextFieldDefinition","Core_TreeFieldDefinition","Core_UrlFieldDefinition")
    ).selections(FieldDefinitionSelections.__root)
    .build()
  )

  /**
   * A null value is allowed and means no url object came back, while definition must always be
   * present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = Core_UrlFieldValue.type
    ).selections(__value).build(),
    CompiledField.Builder(
      name = "definition",
      type = Core_UrlFieldDefinition.type.notNull()
    ).selections(__definition).build()
  )}
