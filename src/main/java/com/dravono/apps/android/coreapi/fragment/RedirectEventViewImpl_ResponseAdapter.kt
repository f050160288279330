/*
 * Converts the redirect event fragment to and from JSON: the three redirect keys are handled here,
 * and the shared event fields are passed to the EventView adapter. Reading makes two passes over
 * one JSON object, so the reader must support rewind.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_RedirectUrlOpenAsEnum_ResponseAdapter

internal object RedirectEventViewImpl_ResponseAdapter {
  object RedirectEventView : Adapter<com.dravono.apps.android.coreapi.fragment.RedirectEventView> {
    /**
     * Order matters: selectName returns an index into this list, and the branches in fromJson
     * match on that index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "redirectUrl", "redirectUrlOpenAs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.RedirectEventView {
      var __typename: String? = null
      var redirectUrl: String? = null
      var redirectUrlOpenAs: Core_RedirectUrlOpenAsEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> redirectUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> redirectUrlOpenAs = Core_RedirectUrlOpenAsEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the EventView fragment fields
      reader.rewind()
      // Without the rewind, this second pass would start after the keys the loop already consumed.
      val eventView_Impl = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)
      // Each !! throws a NullPointerException if its key never appeared, so all three fields are
      // required.
      return com.dravono.apps.android.coreapi.fragment.RedirectEventView(
        __typename = __typename!!,
        redirectUrl = redirectUrl!!,
        redirectUrlOpenAs = redirectUrlOpenAs!!,
        eventView = eventView_Impl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.RedirectEventView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("redirectUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)
      writer.name("redirectUrlOpenAs")
      Core_RedirectUrlOpenAsEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.redirectUrlOpenAs)
      // The event fields go into the same object rather than a nested one, mirroring the
      // single-object read. The caller opens and closes that object.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
