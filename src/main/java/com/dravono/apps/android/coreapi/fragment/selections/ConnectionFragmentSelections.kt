/*
 * Lists the fields a connection fragment reads: a required note, an optional isScanned flag and an
 * optional list of tags with their own nested fields.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Tag
import com.dravono.apps.android.coreapi.type.Core_TagTypeEnum
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

public object ConnectionFragmentSelections {
  /**
   * Every tag field is non-null, and _id comes back under the key id. The tags list itself and its
   * entries may still be null.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "_id", GraphQLID.type.notNull()
    ).alias(
      "id"
    ).build(),
    CompiledField.Builder(
      "type", Core_TagTypeEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      "value", GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "note", GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "isScanned", GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      "tags", Core_Tag.type.list()
    ).selections(__tags).build()
  )
}
