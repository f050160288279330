/*
 * Describes the selection for an event filter: its id, name, two display settings and a required
 * list of values, each value optionally carrying a tree path.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import com.dravono.apps.android.coreapi.type.Core_LabelString
import com.dravono.apps.android.coreapi.type.Core_TreePathTranslationValue
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventFilterSelections {
  /**
   * One step of a value's path; value and text are both non-null strings.
   */
  private val path: List<CompiledSelection> = listOf(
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
   * The server field _id is returned under the alias id. color may be null, and path is typed
   * [Core_TreePathTranslationValue!], so the list itself may be null while any list that is
   * present holds no null steps.
   */
  private val values: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = GraphQLID.type.notNull()
      ).alias("id").build(),
    CompiledField.Builder(
        name = "value",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "color",
        type = GraphQLString.type
      ).build(),
    CompiledField.Builder(
        name = "path",
        type = Core_TreePathTranslationValue.type.notNull().list()
      ).selections(path).build()
  )

  /**
   * Unlike values, the filter's own id is read straight from a field named id with no alias.
   * values is a non-null list of non-null entries, so a filter with no values yields an empty
   * list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "displayName",
        type = GraphQLBoolean.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "display",
        type = Core_EventFilterDisplay.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "values",
        type = Core_LabelString.type.notNull().list().notNull()
      ).selections(values).build()
  )
}
