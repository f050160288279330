/*
 * Writes cursor pagination arguments as request object fields, and throws on reading. Each of
 * after, first, before and last is emitted only when its Optional is Present, always in that
 * order. For example, first = Present(10) with the others Absent yields just "first": 10. Setting
 * after = Present(null) would add "after": null alongside it.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

object Core_CursorPaginationInput_InputAdapter : Adapter<Core_CursorPaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CursorPaginationInput  {
    // Pagination input is write-only, so any use of this adapter in a response throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CursorPaginationInput) {
    if (value.after is Optional.Present) {
      writer.name("after")
      // The cursor string may be null once present, which lets a caller send an explicit JSON
      // null.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      // first is a nullable Int that is written as a JSON number or null.
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.first)
    }
    if (value.before is Optional.Present) {
      writer.name("before")
      // before is handled like after: it is written only if Present, and a null inside the
      // Optional is kept.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.before)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      // last mirrors first: an Absent value omits the key, while a Present value is written even
      // if it is null.
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.last)
    }
  }
}
