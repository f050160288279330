/*
 * Describes a select field as a nullable chosen value plus a non-null definition. The definition
 * reuses the generic field-definition selection through a fragment on
 * Core_FieldDefinitionInterface and adds its own selectOptions. Each option carries its
 * translations. Unlike SelectFieldDefinitionSelections, the options here list text and value
 * inline together with translations, instead of going through the shared option fragment.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.Core_SelectFieldDefinition
import com.dravono.apps.android.coreapi.type.Core_SelectFieldValue
import com.dravono.apps.android.coreapi.type.Core_SelectOptionsValue
import com.dravono.apps.android.coreapi.type.Core_TranslationString
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object SelectFieldSelections {
  /**
   * The chosen value has a non-null id, text and value. The whole value object is nullable at the
   * root, so a field with nothing chosen has no value.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each translation pairs a non-null string with a non-null language enum.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = Core_LanguageEnum.type.notNull()
    ).build()
  )

  /**
   * translations is a non-null list of non-null entries, so each option carries a list, though it
   * may be empty.
   */
  private val __selectOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translations",
      type = Core_TranslationString.type.notNull().list().notNull()
    ).selections(__translations).build()
  )

  /**
   * The ten possibleTypes let FieldDefinitionSelections.__root apply to whatever kind of
   * definition is returned. selectOptions sits outside that fragment and is asked of the
   * definition directly.
   */
  private val __definition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_FieldDefinitionInterface",
      possibleTypes = listOf("Core_DateFieldDefinition",
        "Core_LongTextFieldDefinition", "Core_MediaFieldDefinition",
        "Core_MultipleSelectFieldDefinition", "Core_MultipleTextFieldDefinition",
        "Core_NumberFieldDefinition", "Core_SelectFieldDefinition", "Core_TextFieldDefinition",
        "Core_TreeFieldDefinition", "Core_UrlFieldDefinition")
    ).selections(FieldDefinitionSelections.__root).build(),
    CompiledField.Builder(
      name = "selectOptions",
      type = Core_SelectOptionsValue.type.notNull().list().notNull()
    ).selections(__selectOptions).build()
  )

  /**
   * value is nullable and definition is non-null, so a select field must have a definition but may
   * have no chosen value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = Core_SelectFieldValue.type
    ).selections(__value).build(),
    CompiledField.Builder(
      name = "definition",
      type = Core_SelectFieldDefinition.type.notNull()
    ).selections(__definition).build()
  )
}
