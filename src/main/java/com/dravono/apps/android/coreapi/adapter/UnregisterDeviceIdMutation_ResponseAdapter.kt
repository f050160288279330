/*
 * Converts the JSON response of the device unregistration mutation into Data and back. Data holds
 * a single Boolean field, "unRegisterDeviceId". fromJson loops over the object's names until
 * selectName stops matching, then builds Data from the one field. toJson writes that field back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UnregisterDeviceIdMutation

/**
 * Adapters for the response data of the UnregisterDeviceIdMutation operation.
 */
public object UnregisterDeviceIdMutation_ResponseAdapter {
  /**
   * Adapter for [UnregisterDeviceIdMutation.Data]
   */
  public object Data : Adapter<UnregisterDeviceIdMutation.Data> {
    /**
     * There is a single name, so only index 0 is matched; any other result ends the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "unRegisterDeviceId"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnregisterDeviceIdMutation.Data {
      var _unRegisterDeviceId: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unRegisterDeviceId = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The field is required: if the loop ends without it, !! throws a NullPointerException
      // instead of returning Data.
      return UnregisterDeviceIdMutation.Data(
        unRegisterDeviceId = _unRegisterDeviceId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnregisterDeviceIdMutation.Data
    ) {
      writer.name("unRegisterDeviceId")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.unRegisterDeviceId)
    }
  }
}
