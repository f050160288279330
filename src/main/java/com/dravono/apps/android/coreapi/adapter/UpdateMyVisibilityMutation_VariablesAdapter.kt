/*
 * Writes the visibility mutation's variables, eventId and isVisible, as JSON name/value pairs;
 * reading them is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateMyVisibilityMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object UpdateMyVisibilityMutation_VariablesAdapter : Adapter<UpdateMyVisibilityMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyVisibilityMutation {
    // Throws because variables are only written out, never parsed.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The caller must have opened the enclosing object. eventId is encoded by the adapter
   * customScalarAdapters holds for the ID scalar, and isVisible by BooleanAdapter, in that order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMyVisibilityMutation) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)

    writer.name("isVisible")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
  }
}
