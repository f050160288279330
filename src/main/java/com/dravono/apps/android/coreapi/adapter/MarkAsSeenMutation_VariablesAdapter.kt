/*
 * Writes the mark-as-seen mutation's single variable, ids, as a JSON array, and refuses to parse
 * variables back. Each element goes through the adapter registered for the GraphQLID scalar. With
 * a plain string adapter, ids ["a","b"] becomes {"ids":["a","b"]}, and an empty list writes an
 * empty array.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.dravono.apps.android.coreapi.MarkAsSeenMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

public object MarkAsSeenMutation_VariablesAdapter : Adapter<MarkAsSeenMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsSeenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MarkAsSeenMutation) {
    writer.name("ids")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().toJson(writer,
        customScalarAdapters, value.ids)
  }
}
