/*
 * Writes the company-search variables query and after, each only when it is set; fromJson always
 * throws, so this adapter only serialises.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.SearchCompanyQuery

@Suppress("warnings")
object SearchCompanyQuery_VariablesAdapter : Adapter<SearchCompanyQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchCompanyQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchCompanyQuery,
  ) {
    // Absent omits the key and Present(null) writes null. With query = Present("abc") and after
    // absent, the output holds only "query": "abc"; with both absent, nothing is written.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.query)
    }
    if (value.after is Optional.Present) {
      // after is handled the same way as query and does not depend on it.
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.after)
    }
  }
}
