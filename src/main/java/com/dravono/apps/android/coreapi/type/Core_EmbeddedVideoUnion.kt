/*
 * Declares the union Core_EmbeddedVideoUnion, whose values are one of the five listed embedded or
 * streamed video object types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_EmbeddedVideoUnion {
  companion object {
    val type: UnionType = UnionType("Core_EmbeddedVideoUnion", Core_YoutubeEmbeddedVideo.type,
      Core_VimeoEmbeddedVideo.type, Core_IframeEmbeddedVideo.type,
      Core_RTMPLiveStreamVideo.type, Core_UploadedFileEmbeddedVideo.type)
  }
}
