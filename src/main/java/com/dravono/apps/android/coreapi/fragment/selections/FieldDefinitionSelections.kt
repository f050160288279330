/*
 * Selects the fields of one field definition. The id, name and isEditable are required, the
 * placeholder is optional, and an optional section object is read for its own fields.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_FieldDefinitionSection
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object FieldDefinitionSelections {
  /**
   * The section is nullable as a whole, so a definition without a section has no section id
   * either. When a section is present, only its description may be null.
   */
  private val __section: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "description", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "id", GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name", GraphQLString.type.notNull()
    ).build())

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id", GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name", GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "placeholder", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "section", Core_FieldDefinitionSection.type
    ).selections(__section).build(),
    CompiledField.Builder(
      "isEditable", GraphQLBoolean.type.notNull()
    ).build())
}
