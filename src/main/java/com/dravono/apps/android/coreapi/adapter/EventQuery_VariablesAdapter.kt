/*
 * Serializes the optional id and slug variables of an EventQuery, writing each one only when it is
 * Optional.Present and leaving it out of the JSON otherwise.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.EventQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EventQuery_VariablesAdapter : Adapter<EventQuery> {
  /**
   * Reading variables is not supported and always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery) {
    // Optional.Absent leaves the key out entirely, while Present(null) writes "id": null because
    // of nullable(). present() unwraps the Optional before the ID scalar adapter sees the value.
    if (value.id is Optional.Present) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    // The same rule applies to slug: Present("abc") writes "slug": "abc", and Absent writes
    // nothing.
    if (value.slug is Optional.Present) {
      writer.name("slug")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
