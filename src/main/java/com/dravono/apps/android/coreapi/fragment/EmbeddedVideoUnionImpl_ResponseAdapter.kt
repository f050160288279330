/*
 * Converts the JSON of an embedded-video union between its wire form and the generated
 * EmbeddedVideoUnion model classes, in both directions. The top-level adapter reads only
 * `__typename`. It then checks that name against each of five concrete type names and, for the one
 * that matches, rewinds the reader and hands the same JSON object to that branch's adapter. Every
 * branch adapter reads and writes its fields in the object it is given, without opening a new one,
 * so branch fields sit next to `__typename` in one flat object. Only the nested `playback` objects
 * are wrapped with `obj()`, which gives them their own JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.type.GraphQLID

object EmbeddedVideoUnionImpl_ResponseAdapter {
  /**
   * Adapter for the whole union value: a required `__typename` plus at most one non-null branch
   * field, picked by that name.
   */
  object EmbeddedVideoUnion :
      Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion> {
    /**
     * Only `__typename` is selected here; branch fields are left to the branch adapters after a
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion {
      var _onCore_YoutubeEmbeddedVideo:
          com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo? = null
      var _onCore_IframeEmbeddedVideo:
          com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo? = null
      var _onCore_VimeoEmbeddedVideo:
          com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo? = null
      var _onCore_RTMPLiveStreamVideo:
          com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo? = null
      var _onCore_UploadedFileEmbeddedVideo:
          com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo? = null
      // Stays null until the loop reads the `__typename` field; the `check` below depends on that.
      var __typename: String? = null
      // Reads fields until `selectName` no longer gives index 0, keeping the last `__typename`
      // value seen.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A union can't be resolved without its type name, so a missing `__typename` throws
      // IllegalStateException here rather than returning a model with every branch null.
      check(__typename != null) {
        "__typename was not found"
      }
      // `evaluate` is true only when `__typename` is one of the listed possible types. Each of the
      // five tests lists a single name, so at most one branch is filled. An unknown name, such as
      // a newly added server type, leaves all five null but still returns a model.
      if (possibleTypes("Core_YoutubeEmbeddedVideo").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed this object, so `rewind` moves back to its start.
        // Without it the branch adapter would find none of its fields and its `!!` would throw.
        reader.rewind()
        _onCore_YoutubeEmbeddedVideo =
            OnCore_YoutubeEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_IframeEmbeddedVideo").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCore_IframeEmbeddedVideo =
            OnCore_IframeEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_VimeoEmbeddedVideo").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCore_VimeoEmbeddedVideo =
            OnCore_VimeoEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_RTMPLiveStreamVideo").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCore_RTMPLiveStreamVideo =
            OnCore_RTMPLiveStreamVideo.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_UploadedFileEmbeddedVideo").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCore_UploadedFileEmbeddedVideo =
            OnCore_UploadedFileEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      // Example: `{"__typename":"Core_VimeoEmbeddedVideo","videoId":"v1"}` gives `__typename` =
      // "Core_VimeoEmbeddedVideo", `onCore_VimeoEmbeddedVideo.videoId` = "v1", and null for the
      // other four branches.
      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion(
        __typename = __typename,
        onCore_YoutubeEmbeddedVideo = _onCore_YoutubeEmbeddedVideo,
        onCore_IframeEmbeddedVideo = _onCore_IframeEmbeddedVideo,
        onCore_VimeoEmbeddedVideo = _onCore_VimeoEmbeddedVideo,
        onCore_RTMPLiveStreamVideo = _onCore_RTMPLiveStreamVideo,
        onCore_UploadedFileEmbeddedVideo = _onCore_UploadedFileEmbeddedVideo
      )
    }

    /**
     * Writes into an object the caller has already opened: `__typename` first, then the fields of
     * each non-null branch, unwrapped at the same level. This mirrors the flat layout that
     * `fromJson` expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The five branches are tested separately, so a hand-built value with two non-null branches
      // writes both field sets into one object. Both Youtube and Vimeo write `videoId`, so that
      // name would then appear twice.
      if (value.onCore_YoutubeEmbeddedVideo != null) 
        OnCore_YoutubeEmbeddedVideo.toJson(writer, customScalarAdapters,
            value.onCore_YoutubeEmbeddedVideo)
      if (value.onCore_IframeEmbeddedVideo != null) OnCore_IframeEmbeddedVideo.toJson(writer,
          customScalarAdapters, value.onCore_IframeEmbeddedVideo)
      if (value.onCore_VimeoEmbeddedVideo != null) OnCore_VimeoEmbeddedVideo.toJson(writer,
          customScalarAdapters, value.onCore_VimeoEmbeddedVideo)
      if (value.onCore_RTMPLiveStreamVideo != null) OnCore_RTMPLiveStreamVideo.toJson(writer,
          customScalarAdapters, value.onCore_RTMPLiveStreamVideo)
      if (value.onCore_UploadedFileEmbeddedVideo != null)
          OnCore_UploadedFileEmbeddedVideo.toJson(writer, customScalarAdapters,
          value.onCore_UploadedFileEmbeddedVideo)
    }

  }

  /**
   * Branch adapter for `Core_YoutubeEmbeddedVideo`, whose single field `videoId` uses the
   * GraphQLID custom scalar.
   */
  object OnCore_YoutubeEmbeddedVideo :
      Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("videoId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo {
      var videoId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID adapter is looked up by `GraphQLID.type` in `customScalarAdapters`, so the
          // String conversion is whatever adapter is registered for that scalar.
          0 -> videoId = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // `videoId` is non-null in the model, so a missing field fails here with
      // NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo(
        videoId = videoId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo
    ) {
      writer.name("videoId")
      // Serialises through the same registered GraphQLID adapter that `fromJson` reads with, so
      // the two directions stay consistent.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.videoId)
    }
  }

  /**
   * Branch adapter for `Core_IframeEmbeddedVideo`. Its `iframeSource` is a plain non-null String.
   */
  object OnCore_IframeEmbeddedVideo :
      Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("iframeSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo {
      var iframeSource: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iframeSource = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with the video IDs, a missing `iframeSource` throws NullPointerException through `!!`.
      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo(
        iframeSource = iframeSource!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo
    ) {
      writer.name("iframeSource")
      StringAdapter.toJson(writer, customScalarAdapters, value.iframeSource)
    }
  }

  /**
   * Same shape as the Youtube branch: one required `videoId` read and written through the
   * GraphQLID scalar adapter.
   */
  object OnCore_VimeoEmbeddedVideo :
      Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("videoId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo {
      var videoId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> videoId = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo(
        videoId = videoId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo
    ) {
      writer.name("videoId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.videoId)
    }
  }

  /**
   * Branch adapter for `Core_RTMPLiveStreamVideo`. Unlike the other branches, its field is a
   * nested object, and that object may be null.
   */
  object OnCore_RTMPLiveStreamVideo :
      Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo> {
    val RESPONSE_NAMES: List<String> = listOf("playback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo {
      var playback: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj()` wraps Playback so that it reads its own begin/end object, and `nullable()`
          // turns a JSON null into a null `playback` instead of failing.
          0 -> playback = Playback.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null `playback` is allowed here. Only a present Playback object must carry
      // `rtmpUrl`.
      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo(
        playback = playback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo
    ) {
      writer.name("playback")
      Playback.obj().nullable().toJson(writer, customScalarAdapters, value.playback)
    }
  }

  /**
   * Nested object for the RTMP branch. It differs from Playback1 both in its field name and in
   * requiring that field.
   */
  object Playback : Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback> {
    val RESPONSE_NAMES: List<String> = listOf("rtmpUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback {
      var rtmpUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rtmpUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Playback object without `rtmpUrl` throws NullPointerException, even though the enclosing
      // `playback` itself may be null.
      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback(
        rtmpUrl = rtmpUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback
    ) {
      writer.name("rtmpUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.rtmpUrl)
    }
  }

  /**
   * Branch adapter for `Core_UploadedFileEmbeddedVideo`. It also has a nullable `playback`, but of
   * the distinct type Playback1.
   */
  object OnCore_UploadedFileEmbeddedVideo :
      Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("playback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo {
      // Playback1 rather than Playback: the two branches select different fields under the same
      // `playback` name, so each has its own model class and adapter.
      var playback: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playback = Playback1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo(
        playback = playback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo
    ) {
      writer.name("playback")
      Playback1.obj().nullable().toJson(writer, customScalarAdapters, value.playback)
    }
  }

  /**
   * Nested object for the uploaded-file branch. Its single field may be null.
   */
  object Playback1 : Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1> {
    val RESPONSE_NAMES: List<String> = listOf("embeddedVideoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1 {
      var embeddedVideoUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, and the model field also stays null when
          // the name never appears.
          0 -> embeddedVideoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No `!!` here, so an empty Playback1 object such as `{}` is a valid value with
      // `embeddedVideoUrl` = null.
      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1(
        embeddedVideoUrl = embeddedVideoUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1
    ) {
      // A null URL is written as an explicit JSON null rather than left out, so the field name is
      // always present in the output.
      writer.name("embeddedVideoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.embeddedVideoUrl)
    }
  }
}
