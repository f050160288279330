/*
 * Reads and writes the location fragment as JSON. LocationFragment collects its six fields into
 * nullable locals in whatever order they arrive, builds the data class, and writes them back in
 * RESPONSE_NAMES order. Each boothOfBravano element is buffered and then read by BoothOfExhibitor,
 * which takes __typename, rewinds, and passes the same object to the exhibitor info adapter.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

object LocationFragmentImpl_ResponseAdapter {
  object BoothOfExhibitor: Adapter<com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the exhibitor info adapter read all of the element's fields, even those
      // before __typename; the buffering from obj(true) on the list makes this possible.
      reader.rewind()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      // __typename!! throws when an element lacks __typename, after the exhibitor info has already
      // been read.
      return com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Exhibitor info fields go into the same JSON object right after __typename, not under a
      // name of their own.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object LocationFragment: Adapter<com.dravono.apps.android.coreapi.fragment.LocationFragment> {
    /**
     * Fields may arrive in any order. id, name, boothOfBravano and isVirtual are required;
     * capacity and category may be null or missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.LocationFragment {
      var id: String? = null
      var name: String? = null
      var boothOfBravano: List<com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor>? = null
      var capacity: Int? = null
      var category: String? = null
      var isVirtual: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read with whatever adapter customScalarAdapters holds for GraphQLID, typed
          // as String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() expects a JSON array and reads each element through BoothOfExhibitor; an empty
          // array gives an empty list.
          2 -> boothOfBravano = BoothOfExhibitor.obj(true).list().fromJson(reader,
              customScalarAdapters)
          3 -> capacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isVirtual = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never arrived makes its !! throw a NullPointerException, so no
      // object is built.
      return com.dravono.apps.android.coreapi.fragment.LocationFragment(
        id = id!!,
        name = name!!,
        boothOfBravano = boothOfBravano!!,
        capacity = capacity,
        category = category,
        isVirtual = isVirtual!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.LocationFragment,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("boothOfBravano")
      BoothOfExhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.boothOfBravano)
      writer.name("capacity")
      // A null capacity is written as a JSON null, so the key always appears in the output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.capacity)
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("isVirtual")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVirtual)
    }

    /**
     * Each name's index is the number matched in fromJson's when, so reordering names without
     * changing the branches puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "boothOfBravano", "capacity",
        "category", "isVirtual")
  }
}
