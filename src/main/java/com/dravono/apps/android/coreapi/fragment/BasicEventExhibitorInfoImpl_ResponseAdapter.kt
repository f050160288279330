/*
 * Converts BasicEventExhibitorInfo to and from JSON. Each fromJson reads its own RESPONSE_NAMES,
 * then rewinds the reader so a nested fragment adapter can read the same object from its start.
 * Each toJson writes its own fields, then lets the nested adapter add its fields to the same
 * object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BasicEventExhibitorInfoImpl_ResponseAdapter {
  object BasicEventExhibitorInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo {
      var __typename: String? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent? = null
      while (true) {
        // selectName gives the position of the current name in RESPONSE_NAMES, so when branches 0
        // and 1 depend on that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so WithEvent's own rewind can re-read it, and
          // nullable() yields null when withEvent is JSON null.
          1 -> withEvent = WithEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is required because basicExhibitorInfo's fields sit in this same JSON object,
      // which the loop above has already passed over.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      // A response without __typename fails here with a NullPointerException, because __typename!!
      // throws on null.
      return com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo(
        __typename = __typename!!,
        withEvent = withEvent,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("withEvent")
      WithEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.withEvent)
      // No name is written before this call, so the nested adapter writes its fields straight into
      // the current object.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "withEvent")
  }

  object WithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the outer adapter, the reader returns to the start of this object so
      // basicExhibitorWithEvent can read its own fields.
      reader.rewind()
      val basicExhibitorWithEvent = BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent(
        __typename = __typename!!,
        basicExhibitorWithEvent = basicExhibitorWithEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.toJson(writer, customScalarAdapters, value.basicExhibitorWithEvent)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
