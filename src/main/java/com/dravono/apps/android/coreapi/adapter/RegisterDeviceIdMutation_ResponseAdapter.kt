/*
 * Decodes the device-registration mutation's result, a single boolean "registerDeviceId", into
 * RegisterDeviceIdMutation.Data and encodes it back under the same key.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.RegisterDeviceIdMutation

object RegisterDeviceIdMutation_ResponseAdapter {

  object Data : Adapter<RegisterDeviceIdMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "registerDeviceId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceIdMutation.Data {
      var _registerDeviceId: Boolean? = null
      // The loop reads only the listed key and ends once selectName returns anything other than 0,
      // so {"registerDeviceId":true} yields true after one pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerDeviceId = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the value stays null and the !! throws instead of defaulting to
      // false.
      return RegisterDeviceIdMutation.Data(
        registerDeviceId = _registerDeviceId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceIdMutation.Data) {
      writer.name("registerDeviceId")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.registerDeviceId)
    }
  }
}
