/*
 * Converts BadgeEventView between JSON and its model, using a Badge adapter for list entries and
 * an outer adapter for the fragment. The outer reader stores its three keys, then rewinds and
 * passes the same object to the EventView adapter. In this way one JSON object fills both the
 * badge fields and eventView. Writing mirrors this, so the EventView fields follow the badge keys
 * without a key of their own.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_BadgeTypeEnum_ResponseAdapter

object BadgeEventViewImpl_ResponseAdapter {

  object Badge : Adapter<com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge>
      {
    val RESPONSE_NAMES: List<String> = listOf("code", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge {
      var code: String? = null
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // code accepts JSON null and stays null if absent; url is required and a missing one
          // makes !! below throw.
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge(
        code = code,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge
    ) {
      // A null code is written as an explicit null rather than leaving out the key.
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object BadgeEventView : Adapter<com.dravono.apps.android.coreapi.fragment.BadgeEventView>
      {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "badgeType", "badges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BadgeEventView {
      var __typename: String? = null
      var badgeType: Core_BadgeTypeEnum? = null
      var badges: List<com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge>? = null
      // This pass stores only __typename, badgeType and badges; EventView's keys are read after
      // the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> badgeType = Core_BadgeTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> badges =
              BadgeEventViewImpl_ResponseAdapter.Badge.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The fragment's EventView fields are read from the same object again
      reader.rewind()
      // The loop has consumed the object to its end, so without the rewind the EventView adapter
      // would find no keys left.
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)
      // __typename, badgeType and badges must all have been present, while eventView is non-null
      // from its adapter.
      return com.dravono.apps.android.coreapi.fragment.BadgeEventView(
        __typename = __typename!!,
        badgeType = badgeType!!,
        badges = badges!!,
        eventView = eventView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BadgeEventView
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("badgeType")
      Core_BadgeTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.badgeType)

      writer.name("badges")
      BadgeEventViewImpl_ResponseAdapter.Badge.obj().list().toJson(writer,
          customScalarAdapters, value.badges)

      // No writer.name precedes this, so EventView's fields go into the same JSON object, matching
      // how fromJson reads them back.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
