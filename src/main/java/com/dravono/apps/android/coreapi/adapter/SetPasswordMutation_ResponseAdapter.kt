/*
 * Parses and writes the password mutation's response, whose data holds a single Boolean field
 * named success.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SetPasswordMutation

object SetPasswordMutation_ResponseAdapter {

  object Data : Adapter<SetPasswordMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPasswordMutation.Data {
      var success: Boolean? = null
      // Only success is matched, and the loop stops once selectName no longer returns 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If success never appeared, success!! throws NullPointerException, so every Data built here
      // holds a real true or false.
      return SetPasswordMutation.Data(
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPasswordMutation.Data) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
