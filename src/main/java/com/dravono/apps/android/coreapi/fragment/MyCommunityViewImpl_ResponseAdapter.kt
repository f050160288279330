/*
 * Converts MyCommunityView objects to and from JSON. Reading picks out the type name and the tab
 * list by their position in RESPONSE_NAMES, with each tab going through the Core_MyCommunityTab
 * adapter. It then rewinds to the start of the object so the EventView adapter can read its own
 * fields from that same object. Writing puts the two named entries first and then lets EventView
 * add its fields directly into the object. The event view therefore never appears under a key of
 * its own.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.dravono.apps.android.coreapi.type.Core_MyCommunityTab
import com.dravono.apps.android.coreapi.type.adapter.Core_MyCommunityTab_ResponseAdapter

object MyCommunityViewImpl_ResponseAdapter {
  object MyCommunityView : Adapter<com.dravono.apps.android.coreapi.fragment.MyCommunityView> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "tabs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MyCommunityView {
      var __typename: String? = null
      var tabs: List<Core_MyCommunityTab>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tabs = Core_MyCommunityTab_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is needed because the loop above stops at the first key it does not know. Without
      // rewinding, EventView would start reading after the keys already consumed.
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)
      // A missing __typename or tabs throws at !!, while eventView always comes from the second
      // pass.
      return com.dravono.apps.android.coreapi.fragment.MyCommunityView(
        __typename = __typename!!,
        tabs = tabs!!,
        eventView = eventView,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MyCommunityView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      writer.name("tabs")
      Core_MyCommunityTab_ResponseAdapter.list().toJson(writer, customScalarAdapters, `value`.tabs)
      // The event view fields are added to the current object rather than nested, so fromJson can
      // read them back after its rewind.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, `value`.eventView)
    }
  }
}
