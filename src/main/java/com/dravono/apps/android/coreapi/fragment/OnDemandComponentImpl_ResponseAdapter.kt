/*
 * Converts the JSON of an on-demand component to and from OnDemandComponent. Two optional
 * date-times go through the Core_DateTime custom scalar adapter, and a boolean and a video object
 * are both required. The video object is read twice: Video first picks out __typename, then
 * rewinds the reader, then lets the EmbeddedVideoUnion adapter parse the same object's keys. This
 * works because obj(true) buffers the video object. When writing, both sets of keys go into one
 * JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object OnDemandComponentImpl_ResponseAdapter {
  object OnDemandComponent : Adapter<com.dravono.apps.android.coreapi.fragment.OnDemandComponent> {
    /**
     * Positions 0..3 match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("availableAt", "availableUntil", "isPublic", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.OnDemandComponent {
      var _availableAt: ZonedDateTime? = null
      var _availableUntil: ZonedDateTime? = null
      var _isPublic: Boolean? = null
      var _video: com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses whatever adapter the caller registered for the Core_DateTime scalar in
          // customScalarAdapters, producing ZonedDateTime; nullable() turns JSON null into null
          // without calling it.
          0 -> _availableAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _availableUntil = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter is not nullable, so a JSON null here fails to parse.
          2 -> _isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole video object so that Video.fromJson can call rewind and
          // read it a second time.
          3 -> _video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // isPublic and video are required: if either key was absent, !! throws a
      // NullPointerException here, after the whole object has been consumed.
      return com.dravono.apps.android.coreapi.fragment.OnDemandComponent(
        availableAt = _availableAt,
        availableUntil = _availableUntil,
        isPublic = _isPublic!!,
        video = _video!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.OnDemandComponent) {
      writer.name("availableAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableAt)

      writer.name("availableUntil")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableUntil)

      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)

      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Goes back to the start of the buffered video object so the union adapter sees every key
      // again, __typename included.
      reader.rewind()

      // The union's fields sit in the same JSON object as __typename rather than under a nested
      // key.
      val embeddedVideoUnion = EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video(
        __typename = __typename!!,
        embeddedVideoUnion = embeddedVideoUnion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the union's keys into the same object right after __typename, matching the flat
      // layout that fromJson reads.
      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters, value.embeddedVideoUnion)
    }
  }
}
