/*
 * Describes the fields read for a date custom field: its optional value, holding a date, and its
 * required definition. The definition's fields come from FieldDefinitionSelections through a
 * fragment that is matched by the returned __typename.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateFieldDefinition
import com.dravono.apps.android.coreapi.type.Core_DateFieldValue
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLString

// Compiled GraphQL selection sets
public object DateFieldSelections {
  /**
   * date is non-null inside the value, but value itself is nullable at the root, so a field with
   * no date set comes back with value null, not an empty date. No format argument is passed here.
   */
  private val __value: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "date",
    type = Core_DateTime.type.notNull()
  ).build()
)

  /**
   * The fragment covers ten definition types, Core_DateFieldDefinition included, so the definition
   * returned for a date field matches it and receives FieldDefinitionSelections.__root.
   */
  private val __definition: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder("Core_FieldDefinitionInterface", listOf("Core_DateFieldDefinition",
      "Core_LongTextFieldDefinition", "Core_MediaFieldDefinition",
      "Core_MultipleSelectFieldDefinition", "Core_MultipleTextFieldDefinition",
      "Core_NumberFieldDefinition", "Core_SelectFieldDefinition", "Core_TextFieldDefinition",
      "Core_TreeFieldDefinition", "Core_UrlFieldDefinition")).selections(FieldDefinitionSelections.__root).build()
)

  /**
   * value may be null and definition may not, so a date field always carries its definition even
   * when no value is set.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "value",
    type = Core_DateFieldValue.type
  ).selections(__value).build(),
  CompiledField.Builder(
    name = "definition",
    type = Core_DateFieldDefinition.type.notNull()
  ).selections(__definition).build()
)
}
