/*
 * Writes the query's three limit arguments as named JSON values, in a fixed order. Reading them
 * back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.GeneralInfoQuery

object GeneralInfoQuery_VariablesAdapter : Adapter<GeneralInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeneralInfoQuery {
    // Any attempt to decode the variables throws, so this adapter can only write.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GeneralInfoQuery,
  ) {
    writer.name("upcomingLimit")
    // IntAdapter with no nullable() wrapper writes every limit as a plain number.
    IntAdapter.toJson(writer, customScalarAdapters, value.upcomingLimit)
    writer.name("pastLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.pastLimit)
    writer.name("suggestedLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.suggestedLimit)
  }
}
