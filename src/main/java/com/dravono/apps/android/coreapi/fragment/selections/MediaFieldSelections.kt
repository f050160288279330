/*
 * Describes a media custom field: its optional value, read as a single url, and its required
 * definition. The definition's fields come wholly from FieldDefinitionSelections.__root. The value
 * and definition shape matches LongTextFieldSelections, but with no media-specific definition
 * fields.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_MediaFieldDefinition
import com.dravono.apps.android.coreapi.type.Core_MediaFieldValue
import com.dravono.apps.android.coreapi.type.GraphQLString

object MediaFieldSelections {
  /**
   * url must be present whenever value is present. When value is null, this list is not used at
   * all.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * Only __typename and the shared fragment are selected, so nothing more is read from the
   * definition unless __typename is one of the ten listed field definition types.
   */
  private val __definition: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_FieldDefinitionInterface", listOf("Core_DateFieldDefinition", "Core_LongTextFieldDefinition", "Core_MediaFieldDefinition", "Core_MultipleSelectFieldDefinition", "Core_MultipleTextFieldDefinition", "Core_NumberFieldDefinition", "Core_SelectFieldDefinition", "Core_TextFieldDefinition", "Core_TreeFieldDefinition", "Core_UrlFieldDefinition")).selections(FieldDefinitionSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", Core_MediaFieldValue.type).selections(__value).build(),
    CompiledField.Builder("definition", Core_MediaFieldDefinition.type.notNull()).selections(__definition).build()
  )
}
