/*
 * Reads and writes the PDF-export mutation's response, whose Data holds a single nullable "url"
 * string.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExportConnectionInfoAsPdfMutation

public object ExportConnectionInfoAsPdfMutation_ResponseAdapter {
  public object Data : Adapter<ExportConnectionInfoAsPdfMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExportConnectionInfoAsPdfMutation.Data {
      var _url_0: String? = null
      // The loop ends when selectName returns -1, after the last key in the object; keys other
      // than "url" are skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter returns null for a JSON null instead of failing.
          0 -> _url_0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url stays null when the key is missing and when its value is null, so callers cannot tell
      // these two cases apart.
      return ExportConnectionInfoAsPdfMutation.Data(
        url = _url_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExportConnectionInfoAsPdfMutation.Data,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
