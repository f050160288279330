/*
 * Lists the fields read from a Core_ConnectionInfo object: vCard URL, connection time, scan flag,
 * note, optional rating and tag values. Both person-detail selection objects embed __root through
 * a CompiledFragment on Core_ConnectionInfo.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Tag
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventPersonBasicConnectionInfoSelections {
  /**
   * Each tag is reduced to its value string.
   */
  private val tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "value",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Only rating may be null. Every other field and each tags entry is non-null, so a connection
   * with no tags gives an empty list. connectedAt is requested without a format argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "vcardUrl",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "connectedAt",
        type = Core_DateTime.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "isScanned",
        type = GraphQLBoolean.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "note",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "rating",
        type = GraphQLFloat.type
      ).build(),
    CompiledField.Builder(
        name = "tags",
        type = Core_Tag.type.notNull().list().notNull()
      ).selections(tags).build()
  )
}
