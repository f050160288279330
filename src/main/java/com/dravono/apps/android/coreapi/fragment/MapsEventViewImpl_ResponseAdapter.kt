/*
 * Reads and writes MapsEventView data as Apollo JSON in one flat object. fromJson first picks out
 * the six keys in RESPONSE_NAMES, then rewinds the reader and lets the EventView adapter read the
 * same object, so the reader passed in must support rewinding. ID fields go through the adapter
 * registered for GraphQLID.type in customScalarAdapters, and the provider goes through its enum
 * adapter. toJson writes the same keys in the same order, then the EventView keys, into an object
 * the caller has already opened.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.dravono.apps.android.coreapi.type.Core_MapsProviderEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_MapsProviderEnum_ResponseAdapter

object MapsEventViewImpl_ResponseAdapter {
  object MapsEventView : Adapter<com.dravono.apps.android.coreapi.fragment.MapsEventView> {
    /**
     * Indexes here match the when branches in fromJson; for example "mapsProvider" yields 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "mapsApiKey", "mapsVenueId", "mapsProvider", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MapsEventView {
      var __typename: String? = null
      var id: String? = null
      var mapsApiKey: String? = null
      var mapsVenueId: String? = null
      var mapsProvider: Core_MapsProviderEnum? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The ID adapter is looked up in customScalarAdapters, and toJson uses the same lookup,
          // so reading and writing stay symmetric.
          1 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          2 -> mapsApiKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike id, mapsVenueId is nullable, so the ID adapter is wrapped to accept a JSON
          // null.
          3 -> mapsVenueId = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> mapsProvider = Core_MapsProviderEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same JSON object, so it is read again from the start
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)
      // __typename and id must have been present, or !! throws; the four optional fields fall back
      // to null.
      return com.dravono.apps.android.coreapi.fragment.MapsEventView(
        __typename = __typename!!,
        id = id!!,
        mapsApiKey = mapsApiKey,
        mapsVenueId = mapsVenueId,
        mapsProvider = mapsProvider,
        name = name,
        eventView = eventView
      )
    }

    /**
     * Writes name/value pairs only, without opening or closing an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.MapsEventView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("mapsApiKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mapsApiKey)
      writer.name("mapsVenueId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().toJson(writer, customScalarAdapters, value.mapsVenueId)
      writer.name("mapsProvider")
      Core_MapsProviderEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.mapsProvider)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      // Adds EventView's keys to the same object, mirroring the rewind and second read in
      // fromJson.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
