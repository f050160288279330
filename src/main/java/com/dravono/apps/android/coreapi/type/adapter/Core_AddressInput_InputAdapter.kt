/*
 * Writes an address input object's fields as JSON name and value pairs for a request, and throws
 * when asked to read one. The type field is always written. Each of the six optional string fields
 * is written only when its Optional is Present, so Absent fields leave no key at all.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_AddressInput

object Core_AddressInput_InputAdapter : Adapter<Core_AddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_AddressInput
      {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AddressInput
  ) {
    writer.name("type")
    // Reuses the enum's response adapter, whose toJson simply writes the raw string.
    Core_AddressEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // A Present holding null still writes "street": null, unlike Absent, which omits the key.
    if (value.street is Optional.Present) {
      writer.name("street")
      // present() unwraps Optional.Present, so the inner nullable string adapter writes the string
      // or a JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.street)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.city)
    }
    if (value.zipCode is Optional.Present) {
      writer.name("zipCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zipCode)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.country)
    }
    if (value.place is Optional.Present) {
      writer.name("place")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.place)
    }
  }
}
