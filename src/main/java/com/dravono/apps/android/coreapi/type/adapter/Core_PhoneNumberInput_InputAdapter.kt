/*
 * Serialises a Core_PhoneNumberInput into the fields of a JSON object for a request. type is
 * always written, through the enum adapter, while countryCode and number are written only when
 * Present. Reading this type back is refused.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberInput

object Core_PhoneNumberInput_InputAdapter : Adapter<Core_PhoneNumberInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_PhoneNumberInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_PhoneNumberInput
  ) {
    // type is not Optional, so its key and rawValue appear first in every output.
    writer.name("type")
    Core_PhoneNumberEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      IntAdapter.present().toJson(writer,
          customScalarAdapters, value.countryCode)
    }
    if (value.number is Optional.Present) {
      writer.name("number")
      // NullableStringAdapter lets number be Present(null), which is written as "number":null and
      // differs from Absent, where no key is written at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.number)
    }
  }
}
