/*
 * Reads and writes the contact-export mutation's response, whose Data holds one required
 * "contactUrl" string.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExportContactMutation

public object ExportContactMutation_ResponseAdapter {
  public object Data : Adapter<ExportContactMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contactUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExportContactMutation.Data {
      var _contactUrl_0: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null string value here.
          0 -> _contactUrl_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the nullable url fields in the other response adapters, a missing contactUrl key
      // makes the !! throw NullPointerException instead of producing a null field.
      return ExportContactMutation.Data(
        contactUrl = _contactUrl_0!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExportContactMutation.Data,
    ) {
      writer.name("contactUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.contactUrl)
    }
  }
}
