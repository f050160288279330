/*
 * Holds the data of an Apollo GraphQL fragment over several embedded-video types, with one
 * nullable holder per type for that type's selected fields. Readers check __typename or test which
 * holder is non-null to choose a player source.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EmbeddedVideoUnion(
  val __typename: String,
  val onCore_YoutubeEmbeddedVideo: OnCore_YoutubeEmbeddedVideo?,
  val onCore_IframeEmbeddedVideo: OnCore_IframeEmbeddedVideo?,
  val onCore_VimeoEmbeddedVideo: OnCore_VimeoEmbeddedVideo?,
  val onCore_RTMPLiveStreamVideo: OnCore_RTMPLiveStreamVideo?,
  val onCore_UploadedFileEmbeddedVideo: OnCore_UploadedFileEmbeddedVideo?
) : Fragment.Data {
  // on Core_YoutubeEmbeddedVideo
  data class OnCore_YoutubeEmbeddedVideo(
    val videoId: String
  )

  // on Core_IframeEmbeddedVideo
  data class OnCore_IframeEmbeddedVideo(
    val iframeSource: String
  )

  // on Core_VimeoEmbeddedVideo
  data class OnCore_VimeoEmbeddedVideo(
    val videoId: String
  )

  // on Core_RTMPLiveStreamVideo
  data class OnCore_RTMPLiveStreamVideo(
    val playback: Playback?
  )

  // on Core_UploadedFileEmbeddedVideo
  data class OnCore_UploadedFileEmbeddedVideo(
    val playback: Playback1?
  )

  /**
   * The RTMP live-stream branch uses this holder, and its rtmpUrl is never null.
   */
  data class Playback(
    val rtmpUrl: String
  )

  /**
   * The uploaded-file branch uses this holder instead of Playback because it selects a different
   * field, and its embeddedVideoUrl may be null.
   */
  data class Playback1(
    val embeddedVideoUrl: String?
  )
}
