/*
 * Converts the Address fragment between JSON and its data class. fromJson matches each field name
 * against RESPONSE_NAMES by index, keeps each value in a local, and builds the object once the
 * loop ends. toJson writes all seven names in a fixed order. The order of RESPONSE_NAMES and the
 * branches of the when must stay in step.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_AddressEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_AddressEnum_ResponseAdapter

object AddressImpl_ResponseAdapter {
  object Address : Adapter<com.dravono.apps.android.coreapi.fragment.Address> {
    /**
     * A name's position in this list is the number selectName returns, so 0 is street and 6 is
     * place.
     */
    val RESPONSE_NAMES: List<String> = listOf("street", "city", "type", "zipCode", "state", "country", "place")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Address {
      var street: String? = null
      var city: String? = null
      var type: Core_AddressEnum? = null
      var zipCode: String? = null
      var state: String? = null
      var country: String? = null
      var place: String? = null
      // The loop ends at the first result outside 0..6; any field not read keeps its null start
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type is the only field read through the enum adapter instead of NullableStringAdapter.
          2 -> type = Core_AddressEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> place = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type!! throws NullPointerException if no type field was read, so an address without a type
      // fails the parse while the six string fields may stay null.
      return com.dravono.apps.android.coreapi.fragment.Address(
        street = street,
        city = city,
        type = type!!,
        zipCode = zipCode,
        state = state,
        country = country,
        place = place
      )
    }

    /**
     * Every name is written even when its value is null, so the output always has all seven keys;
     * no beginObject or endObject is called, so the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Address) {
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("type")
      Core_AddressEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("place")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.place)
    }
  }
}
