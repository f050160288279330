/*
 * Converts the PreRecordedComponent fragment between Apollo JSON and its Kotlin data class, in
 * both directions. The outer adapter reads the scalar fields by name and hands the nested video
 * object to the Video adapter. The Video adapter reads __typename, rewinds the reader and passes
 * the same object to the EmbeddedVideoUnion fragment adapter. Both date fields go through the
 * adapter registered for the Core_DateTime scalar in the CustomScalarAdapters passed in, so
 * parsing depends on that registration.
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

internal object PreRecordedComponentImpl_ResponseAdapter {

  object PreRecordedComponent : Adapter<com.dravono.apps.android.coreapi.fragment.PreRecordedComponent> {
    /**
     * The position of each name here is the index that fromJson's when branches match, from 0 for
     * availableAt to 3 for video, so this list and those branches must be changed together.
     */
    val RESPONSE_NAMES = listOf("availableAt", "availableUntil", "isPublic", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PreRecordedComponent {
      var _availableAt: ZonedDateTime? = null
      var _availableUntil: ZonedDateTime? = null
      var _isPublic: Boolean? = null
      var _video: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video? = null
      while(true) {
        // Fields are matched by name, not by position, so they may arrive in any order. Any result
        // outside the four indices ends the loop through the else branch, and a field that never
        // appeared leaves its variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // availableUntil is the only optional field, so its scalar adapter is wrapped with
          // nullable() to accept a JSON null.
          1 -> _availableUntil = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the video object in buffered form, which Video.fromJson relies on
          // because it calls rewind() on the reader.
          3 -> _video = PreRecordedComponentImpl_ResponseAdapter.Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If availableAt, isPublic or video was absent, its !! throws NullPointerException.
      // availableUntil is passed through even when it is null.
      return com.dravono.apps.android.coreapi.fragment.PreRecordedComponent(
        availableAt = _availableAt!!,
        availableUntil = _availableUntil,
        isPublic = _isPublic!!,
        video = _video!!
      )
    }

    /**
     * Mirrors fromJson, writing the same four names in list order with the same adapters,
     * including the nullable wrapper for availableUntil.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent) {
      writer.name("availableAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.availableAt)
      writer.name("availableUntil")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableUntil)
      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("video")
      PreRecordedComponentImpl_ResponseAdapter.Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Reads the video object twice, first for its __typename and then, after rewinding, as the full
   * EmbeddedVideoUnion fragment, so both values come from the same JSON object.
   */
  object Video : Adapter<com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the object from the start
      reader.rewind()
      // The fragment adapter receives the rewound reader and parses the whole object itself,
      // including fields that the loop above did not store.
      val embeddedVideoUnion= EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video(
        embeddedVideoUnion = embeddedVideoUnion,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename into the same JSON object that the obj
      // wrapper opened, with no extra level of nesting.
      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters, value.embeddedVideoUnion)
    }
  }
}
