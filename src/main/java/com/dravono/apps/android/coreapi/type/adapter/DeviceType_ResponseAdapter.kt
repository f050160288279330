/*
 * Maps the device type enum to and from the JSON string held in its rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.DeviceType
import java.io.IOException

object DeviceType_ResponseAdapter : Adapter<DeviceType> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceType {
    // A JSON null here makes !! throw NullPointerException, because there is no null branch.
    val rawValue = reader.nextString()!!
    return DeviceType.safeValueOf(rawValue)
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceType,
  ) {
    writer.value(value.rawValue)
  }
}
