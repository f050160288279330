/*
 * Writes AddReactionMutation's three request variables as JSON name/value pairs; it only
 * serializes, and reading always throws because variables never appear in a response.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.AddReactionMutation
import com.dravono.apps.android.chatapi.type.ObjectID

public object AddReactionMutation_VariablesAdapter : Adapter<AddReactionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddReactionMutation {
    // Any attempt to decode variables from JSON ends here with an exception.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddReactionMutation,
  ) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("messageId")
    // messageId goes through whichever adapter is registered for the ObjectID scalar, so its JSON
    // form depends on that registration, while asUserId and reaction use the plain string adapter.
    customScalarAdapters.responseAdapterFor<String>(ObjectID.type).toJson(writer, customScalarAdapters, value.messageId)
    writer.name("reaction")
    StringAdapter.toJson(writer, customScalarAdapters, value.reaction)
  }
}
