/*
 * Reads and writes the response of the visibility mutation, which has one required Boolean field,
 * "isVisible", mapped to UpdateMyVisibilityMutation.Data.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateMyVisibilityMutation

object UpdateMyVisibilityMutation_ResponseAdapter {
  object Data : Adapter<UpdateMyVisibilityMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "isVisible"
    )
    /**
     * When selectName returns 0, "isVisible" is next and BooleanAdapter parses it; any other
     * result ends the loop. If the field never appears, the `!!` throws NullPointerException
     * instead of falling back to false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyVisibilityMutation.Data {
      var _isVisible: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateMyVisibilityMutation.Data(
        isVisible = _isVisible!!
      )
    }
    /**
     * Writes one name/value pair into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMyVisibilityMutation.Data) {
      writer.name("isVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
    }
  }
}
