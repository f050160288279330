/*
 * Converts event filter JSON to and from the EventFilter model, with one adapter object each for
 * the filter, its values and their path steps. The filter adapter hands each element of the values
 * array to Value, which in turn hands each path element to Path. Every fromJson reads the fields
 * of an object the caller has already opened, and every toJson writes fields into an object the
 * caller opens. Nested elements are opened and closed by the obj() wrappers.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_EventFilterDisplay_ResponseAdapter

object EventFilterImpl_ResponseAdapter {
  object EventFilter: Adapter<com.dravono.apps.android.coreapi.fragment.EventFilter> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * depend on this order. For example, "display" is 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "displayName", "display", "values")

    /**
     * Fields may arrive in any order. Each one is stored in a nullable local until the object
     * ends, and then the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventFilter {
      var id: String? = null
      var name: String? = null
      var displayName: Boolean? = null
      var display: Core_EventFilterDisplay? = null
      var values: List<com.dravono.apps.android.coreapi.fragment.EventFilter.Value>? = null
      while (true) {
        // An index outside 0..4 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // ID values are read through whatever adapter is registered for that scalar in
          // customScalarAdapters.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> display = Core_EventFilterDisplay_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // list() walks the JSON array, and obj() opens and closes each element around
          // Value.fromJson.
          4 -> values = Value.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared is still null here, so its !! throws and no partial
      // filter is returned.
      return com.dravono.apps.android.coreapi.fragment.EventFilter(
        id = id!!,
        name = name!!,
        displayName = displayName!!,
        display = display!!,
        values = values!!
      )
    }

    /**
     * Writes the five fields in a fixed order, regardless of the order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventFilter,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("displayName")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("display")
      Core_EventFilterDisplay_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.display)

      writer.name("values")
      Value.obj().list().toJson(writer, customScalarAdapters,
          value.values)
    }
  }

  object Path: Adapter<com.dravono.apps.android.coreapi.fragment.EventFilter.Path> {
    /**
     * Index 0 maps to value and 1 maps to text.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventFilter.Path {
      var value: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a path step missing either one fails on !!.
      return com.dravono.apps.android.coreapi.fragment.EventFilter.Path(
        value = value!!,
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventFilter.Path,
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Value: Adapter<com.dravono.apps.android.coreapi.fragment.EventFilter.Value> {
    /**
     * Index 3, color, is the only scalar here that may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "value", "name", "color", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventFilter.Value {
      var id: String? = null
      var value: String? = null
      var name: String? = null
      var color: String? = null
      var path: List<com.dravono.apps.android.coreapi.fragment.EventFilter.Path>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so color ends up null whether the field is
          // null or absent.
          3 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside list(), so the whole path may be null, but each element inside
          // it must be a full Path object.
          4 -> path =
              Path.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id, value and name are forced with !!. Color and path pass through as null when they
      // are missing.
      return com.dravono.apps.android.coreapi.fragment.EventFilter.Value(
        id = id!!,
        value = value!!,
        name = name!!,
        color = color,
        path = path
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventFilter.Value,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // Color is always written, and a null color is written as a JSON null rather than being
      // skipped.
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)

      // Path is likewise always written, as null or as an array of value/text objects.
      writer.name("path")
      Path.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.path)
    }
  }
}
