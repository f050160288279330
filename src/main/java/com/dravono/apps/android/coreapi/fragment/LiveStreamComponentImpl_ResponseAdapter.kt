/*
 * Converts the live stream fragment to and from JSON. The outer adapter reads fields in any order
 * into nullable locals, then builds the data class, and writes the fields back in a fixed order.
 * The stream field goes to the nested Stream adapter, which reads only __typename, rewinds, and
 * lets the embedded video union adapter read the same JSON object again.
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

object LiveStreamComponentImpl_ResponseAdapter {
  object LiveStreamComponent: Adapter<com.dravono.apps.android.coreapi.fragment.LiveStreamComponent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.LiveStreamComponent {
      var availableAt: ZonedDateTime? = null
      var availableUntil: ZonedDateTime? = null
      var isPublic: Boolean? = null
      var stream: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream? = null
      while (true) {
        // selectName gives the position of the current name in RESPONSE_NAMES, so the branch
        // numbers must follow that list's order; any other result ends the loop and the reading of
        // this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> availableAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          // Only availableUntil goes through nullable(), so a JSON null becomes a Kotlin null
          // here, while availableAt uses the plain Core_DateTime adapter.
          1 -> availableUntil =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which Stream needs because it rewinds the reader
          // after finding __typename.
          3 -> stream = Stream.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // These !! checks throw if availableAt, isPublic or stream never appeared; a missing
      // availableUntil simply stays null.
      return com.dravono.apps.android.coreapi.fragment.LiveStreamComponent(
        availableAt = availableAt!!,
        availableUntil = availableUntil,
        isPublic = isPublic!!,
        stream = stream!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent,
    ) {
      writer.name("availableAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.availableAt)
      writer.name("availableUntil")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableUntil)
      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("stream")
      Stream.obj(true).toJson(writer, customScalarAdapters,
          value.stream)
    }

    val RESPONSE_NAMES: List<String> = listOf("availableAt", "availableUntil", "isPublic",
        "stream")
  }

  object Stream: Adapter<com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object so the union adapter sees every field,
      // including any passed while looking for __typename; this depends on the buffered reader
      // that obj(true) supplies.
      reader.rewind()
      val embeddedVideoUnion = EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream(
        __typename = __typename!!,
        embeddedVideoUnion = embeddedVideoUnion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The union adapter writes its fields straight into the same JSON object after __typename,
      // with no field name of its own.
      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters, value.embeddedVideoUnion)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
