/*
 * Serializes the single exhibitorId variable of the exhibitor-events query as a GraphQL ID;
 * reading variables back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.FirstEventIdInWhichExhibitorParticipatesQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

public object FirstEventIdInWhichExhibitorParticipatesQuery_VariablesAdapter :
    Adapter<FirstEventIdInWhichExhibitorParticipatesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FirstEventIdInWhichExhibitorParticipatesQuery {
    // Variables are only ever written, so parsing them always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirstEventIdInWhichExhibitorParticipatesQuery
  ) {
    // Emits just the name and value; the caller opens and closes the variables object.
    writer.name("exhibitorId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.exhibitorId)
  }
}
