/*
 * Writes the single deviceId variable of the unregistration mutation as a plain JSON string.
 * Reading variables back is never supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UnregisterDeviceIdMutation

/**
 * Adapter for the variables of the UnregisterDeviceIdMutation operation.
 */
public object UnregisterDeviceIdMutation_VariablesAdapter : Adapter<UnregisterDeviceIdMutation> {
  /**
   * error() throws an IllegalStateException on every call.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnregisterDeviceIdMutation = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnregisterDeviceIdMutation
  ) {
    writer.name("deviceId")
    // deviceId is a plain String and is written with StringAdapter, not through a custom scalar
    // adapter as the ID variables of the other mutations are.
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
  }
}
