/*
 * Writes the password mutation's one variable, newPassword, as a JSON string field; reading
 * variables is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SetPasswordMutation

object SetPasswordMutation_VariablesAdapter : Adapter<SetPasswordMutation> {

  /**
   * Always throws IllegalStateException, because these variables are only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPasswordMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPasswordMutation) {
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
  }
}
