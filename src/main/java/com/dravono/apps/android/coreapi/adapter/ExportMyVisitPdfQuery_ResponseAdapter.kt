/*
 * Reads and writes the visit-PDF query's response, whose Data holds a single nullable "url"
 * string.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExportMyVisitPdfQuery

public object ExportMyVisitPdfQuery_ResponseAdapter {
  public object Data : Adapter<ExportMyVisitPdfQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExportMyVisitPdfQuery.Data {
      var _url_0: String? = null
      // The loop stops once selectName returns -1 at the end of the object; keys other than "url"
      // are skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter returns null for a JSON null instead of failing.
          0 -> _url_0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is null both when the key is missing and when the server sent null.
      return ExportMyVisitPdfQuery.Data(
        url = _url_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExportMyVisitPdfQuery.Data,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
