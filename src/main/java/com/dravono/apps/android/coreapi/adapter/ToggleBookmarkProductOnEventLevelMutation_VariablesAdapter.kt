/*
 * Writes the two variables of the product bookmark toggle mutation, productId and then eventId, as
 * ID scalars. Reading variables back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnEventLevelMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * Adapter for the variables of the ToggleBookmarkProductOnEventLevelMutation operation.
 */
public object ToggleBookmarkProductOnEventLevelMutation_VariablesAdapter :
    Adapter<ToggleBookmarkProductOnEventLevelMutation> {
  /**
   * error() throws an IllegalStateException on every call, so this adapter can only be used to
   * write variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ToggleBookmarkProductOnEventLevelMutation = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ToggleBookmarkProductOnEventLevelMutation
  ) {
    writer.name("productId")
    // Both IDs go through the adapter that customScalarAdapters holds for GraphQLID, the same
    // lookup the response adapters use for their ids.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.productId)
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
