/*
 * Describes, as Apollo compiled selections, the fields read for a connection: a note, its tags, a
 * creation time, a linked event, a vCard URL, a scan flag and a rating. The two private lists are
 * the sub-selections for the tags and event object fields and are attached to __root, which
 * ConnectionUserSelections reuses through a fragment.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_Tag
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

// Compiled GraphQL selection sets
public object ConnectionSelections {
  /**
   * Each tag contributes only its non-null value string; the tags list itself and its elements are
   * nullable, so a missing list or a null entry is allowed.
   */
  private val __tags: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "value",
    type = GraphQLString.type.notNull()
  ).build()
)

  /**
   * The server field _id is read under the response key id because of the alias, so parsed data
   * sees id while the query still names _id.
   */
  private val __event: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "_id",
    type = GraphQLID.type.notNull()
  ).alias("id").build(),
  CompiledField.Builder(
    name = "title",
    type = GraphQLString.type.notNull()
  ).build()
)

  /**
   * __root has no __typename and no fragments, so every field here applies to any object it is
   * used on. createdAt passes the literal argument format ISO8601; Apollo's normalized cache
   * includes arguments in the field key, so the same field read with another format would be
   * stored under a separate key.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "note",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "tags",
    type = Core_Tag.type.list()
  ).selections(__tags).build(),
  CompiledField.Builder(
    name = "createdAt",
    type = Core_DateTime.type
  ).arguments(listOf(
  CompiledArgument.Builder(
    name = "format",
    value = "ISO8601"
  ).build()
)).build(),
  CompiledField.Builder(
    name = "event",
    type = Core_Event.type
  ).selections(__event).build(),
  CompiledField.Builder(
    name = "vcardUrl",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "isScanned",
    type = GraphQLBoolean.type
  ).build(),
  CompiledField.Builder(
    name = "rating",
    type = GraphQLFloat.type
  ).build()
)
}
