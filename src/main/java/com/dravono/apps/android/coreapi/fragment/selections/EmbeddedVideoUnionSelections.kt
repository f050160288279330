/*
 * Describes the fields read for an embedded video whose concrete type is chosen by __typename
 * among five kinds: YouTube, iframe, Vimeo, RTMP live stream and uploaded file. Each kind has its
 * own inline fragment built from a private list, and the two streaming kinds nest a playback
 * object with a URL.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_HlsPlayback
import com.dravono.apps.android.coreapi.type.Core_RTMPLiveStreamVideoPlayback
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

// Compiled GraphQL selection sets
public object EmbeddedVideoUnionSelections {
  /**
   * YouTube and Vimeo both read a non-null videoId, but each is kept in its own list for its own
   * fragment.
   */
  private val __onCore_YoutubeEmbeddedVideo: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "videoId",
    type = GraphQLID.type.notNull()
  ).build()
)

  /**
   * An iframe video carries only its non-null iframeSource.
   */
  private val __onCore_IframeEmbeddedVideo: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "iframeSource",
    type = GraphQLString.type.notNull()
  ).build()
)

  private val __onCore_VimeoEmbeddedVideo: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "videoId",
    type = GraphQLID.type.notNull()
  ).build()
)

  /**
   * The RTMP playback url is non-null and is read under the response key rtmpUrl.
   */
  private val __playback: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "url",
    type = GraphQLString.type.notNull()
  ).alias("rtmpUrl").build()
)

  /**
   * playback itself is nullable, so an RTMP video may arrive without any rtmpUrl.
   */
  private val __onCore_RTMPLiveStreamVideo: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "playback",
    type = Core_RTMPLiveStreamVideoPlayback.type
  ).selections(__playback).build()
)

  /**
   * This list also selects url, but nullable and aliased to embeddedVideoUrl. The two aliases give
   * the two playback URLs different response keys, and their nullability differs, so they cannot
   * share one list.
   */
  private val __playback1: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "url",
    type = GraphQLString.type
  ).alias("embeddedVideoUrl").build()
)

  /**
   * For an uploaded file both playback and its embeddedVideoUrl may be null.
   */
  private val __onCore_UploadedFileEmbeddedVideo: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "playback",
    type = Core_HlsPlayback.type
  ).selections(__playback1).build()
)

  /**
   * Each fragment lists a single possible type, so exactly one branch applies per video. A type
   * outside these five yields only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder("Core_YoutubeEmbeddedVideo", listOf("Core_YoutubeEmbeddedVideo")).selections(__onCore_YoutubeEmbeddedVideo).build(),
  CompiledFragment.Builder("Core_IframeEmbeddedVideo", listOf("Core_IframeEmbeddedVideo")).selections(__onCore_IframeEmbeddedVideo).build(),
  CompiledFragment.Builder("Core_VimeoEmbeddedVideo", listOf("Core_VimeoEmbeddedVideo")).selections(__onCore_VimeoEmbeddedVideo).build(),
  CompiledFragment.Builder("Core_RTMPLiveStreamVideo", listOf("Core_RTMPLiveStreamVideo")).selections(__onCore_RTMPLiveStreamVideo).build(),
  CompiledFragment.Builder("Core_UploadedFileEmbeddedVideo", listOf("Core_UploadedFileEmbeddedVideo")).selections(__onCore_UploadedFileEmbeddedVideo).build()
)
}
