/*
 * Reads and writes an option's text and value as a flat JSON object. fromJson accepts the two keys
 * in any order, stopping when selectName returns no further index, and fails with !! if either key
 * is missing. toJson always writes text first, then value.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SelectOptionsValueImpl_ResponseAdapter {
  object SelectOptionsValue : Adapter<com.dravono.apps.android.coreapi.fragment.SelectOptionsValue> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "text",
      "value"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.SelectOptionsValue {
      var text_value: String? = null
      var value_value: String? = null
      suspend@while(true) {
        // The when branches match positions in RESPONSE_NAMES, so reordering that list changes
        // which field each key fills.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> text_value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value_value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@suspend
        }
      }
      // Neither key is wrapped in nullable(), so both must be present as strings.
      return com.dravono.apps.android.coreapi.fragment.SelectOptionsValue(text_value!!, value_value!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.SelectOptionsValue
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
