/*
 * Writes the programId and eventId variables of the program bookmark toggle mutation as ID
 * scalars, in that order. Parsing them back always fails.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * Adapter for the variables of the ToggleBookmarkProgramMutation operation.
 */
public object ToggleBookmarkProgramMutation_VariablesAdapter :
    Adapter<ToggleBookmarkProgramMutation> {
  /**
   * error() throws an IllegalStateException on every call, so this adapter is usable only for
   * writing.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ToggleBookmarkProgramMutation = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ToggleBookmarkProgramMutation
  ) {
    writer.name("programId")
    // Both ids use the GraphQLID adapter from customScalarAdapters, which decides the JSON form of
    // the String id.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.programId)
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
