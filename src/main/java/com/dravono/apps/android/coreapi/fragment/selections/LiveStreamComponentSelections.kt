/*
 * Reads the schedule, visibility and stream of a live stream component. stream is a union, so
 * __stream reads __typename and applies EmbeddedVideoUnionSelections.__root only when the type is
 * one of the five listed members.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EmbeddedVideoUnion
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object LiveStreamComponentSelections {
  /**
   * If the schema adds a union member, its fields are not read until its name is added to this
   * possible-types list.
   */
  private val __stream: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EmbeddedVideoUnion", listOf("Core_YoutubeEmbeddedVideo", "Core_VimeoEmbeddedVideo", "Core_IframeEmbeddedVideo", "Core_RTMPLiveStreamVideo", "Core_UploadedFileEmbeddedVideo")).selections(EmbeddedVideoUnionSelections.__root).build()
  )

  /**
   * availableUntil is the only field here without notNull, so it alone may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("availableAt", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("availableUntil", Core_DateTime.type).build(),
    CompiledField.Builder("isPublic", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("stream", Core_EmbeddedVideoUnion.type.notNull()).selections(__stream).build()
  )
}
