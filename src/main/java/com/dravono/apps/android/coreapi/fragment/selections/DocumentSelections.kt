/*
 * Describes the flat set of scalar fields read for a document: id, name, URL, an optional
 * description and a type enum.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

// Compiled GraphQL selection sets
public object DocumentSelections {
  /**
   * None of these fields has a nested selection or a fragment. Only description is nullable, and
   * type is read as the Core_DocumentTypeEnum scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "url",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "description",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "type",
    type = Core_DocumentTypeEnum.type.notNull()
  ).build()
)
}
