/*
 * Writes the variables of EventBasicInfoQuery as JSON for a request; the adapter is only used in
 * the writing direction.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.EventBasicInfoQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object EventBasicInfoQuery_VariablesAdapter : Adapter<EventBasicInfoQuery> {
  /**
   * Variables are never parsed back, so reading always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventBasicInfoQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventBasicInfoQuery,
  ) {
    // An Optional.Absent id is left out of the JSON entirely rather than written as null; a
    // present id goes through the custom scalar adapter registered for GraphQLID.
    if(value.id is Optional.Present) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
