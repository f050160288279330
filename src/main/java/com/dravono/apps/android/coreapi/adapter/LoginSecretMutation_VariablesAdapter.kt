/*
 * Writes the login mutation's two variables, key then secret, as non-null JSON strings. Reading
 * variables back is rejected with an IllegalStateException, because they only flow into the
 * request.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.LoginSecretMutation

public object LoginSecretMutation_VariablesAdapter : Adapter<LoginSecretMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginSecretMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LoginSecretMutation) {
    // Both fields are always emitted: StringAdapter takes a non-null String, so unlike Optional
    // variables there is no path that omits a key.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("secret")
    StringAdapter.toJson(writer, customScalarAdapters, value.secret)
  }
}
