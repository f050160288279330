/*
 * Describes a long text custom field: its optional value and its required definition. __definition
 * combines the shared FieldDefinitionSelections.__root, applied through an interface fragment,
 * with two fields that only a long text definition has.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_LongTextFieldDefinition
import com.dravono.apps.android.coreapi.type.Core_LongTextFieldValue
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object LongTextFieldSelections {
  /**
   * No __typename is read here because no fragment needs matching. longText must be present
   * whenever value itself is present.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder("longText", GraphQLString.type.notNull()).build()
  )

  /**
   * The ten listed types gate the shared fragment on __typename. placeholder and maxCharacters sit
   * outside the fragment, are selected directly, and may each be null.
   */
  private val __definition: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_FieldDefinitionInterface", listOf("Core_DateFieldDefinition", "Core_LongTextFieldDefinition", "Core_MediaFieldDefinition", "Core_MultipleSelectFieldDefinition", "Core_MultipleTextFieldDefinition", "Core_NumberFieldDefinition", "Core_SelectFieldDefinition", "Core_TextFieldDefinition", "Core_TreeFieldDefinition", "Core_UrlFieldDefinition")).selections(FieldDefinitionSelections.__root).build(),
    CompiledField.Builder("placeholder", GraphQLString.type).build(),
    CompiledField.Builder("maxCharacters", GraphQLInt.type).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", Core_LongTextFieldValue.type).selections(__value).build(),
    CompiledField.Builder("definition", Core_LongTextFieldDefinition.type.notNull()).selections(__definition).build()
  )
}
