/*
 * Writes the device-registration mutation's variables appId, deviceId and deviceType as
 * consecutive name/value pairs inside an object the writer already has open. Decoding them is
 * refused with an exception.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.RegisterDeviceIdMutation
import com.dravono.apps.android.coreapi.type.adapter.DeviceType_ResponseAdapter

object RegisterDeviceIdMutation_VariablesAdapter : Adapter<RegisterDeviceIdMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceIdMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceIdMutation) {
    writer.name("appId")
    StringAdapter.toJson(writer, customScalarAdapters, value.appId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("deviceType")
    // deviceType is the only variable not written with StringAdapter, and its JSON form is
    // whatever DeviceType_ResponseAdapter produces.
    DeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
  }
}
