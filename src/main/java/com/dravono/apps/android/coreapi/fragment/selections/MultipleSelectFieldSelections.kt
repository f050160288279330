/*
 * Describes the fields of a multiple-select field: its chosen values and its definition. The
 * definition combines the shared field-definition fragment with maxChoices and an inline list of
 * select options, each carrying text, value and per-language translations. The public root list at
 * the bottom is the entry point, and each private list is the selection of one nested field.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.Core_MultipleSelectFieldDefinition
import com.dravono.apps.android.coreapi.type.Core_SelectFieldValue
import com.dravono.apps.android.coreapi.type.Core_SelectOptionsValue
import com.dravono.apps.android.coreapi.type.Core_TranslationString
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

public object MultipleSelectFieldSelections {
  private val __values: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder("language", Core_LanguageEnum.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  /**
   * Select options here are read inline with their translations, not through the select-option
   * value fragment that the multiple-select field definition selections use. Changes to that
   * fragment therefore do not reach these options.
   */
  private val __selectOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("translations", Core_TranslationString.type.notNull().list().notNull()).selections(__translations).build()
  )

  /**
   * The interface fragment lists ten possible types, and Core_MultipleSelectFieldDefinition is
   * among them. The shared definition fields therefore apply to the object this list is attached
   * to.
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
    CompiledField.Builder("maxChoices", GraphQLInt.type).build(),
    CompiledField.Builder("selectOptions", Core_SelectOptionsValue.type.notNull().list().notNull()).selections(__selectOptions).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("values", Core_SelectFieldValue.type.notNull().list().notNull()).selections(__values).build(),
    CompiledField.Builder("definition", Core_MultipleSelectFieldDefinition.type.notNull()).selections(__definition).build()
  )
}
