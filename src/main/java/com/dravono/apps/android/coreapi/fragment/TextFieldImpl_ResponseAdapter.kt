/*
 * Converts a TextField and its nested Value and Definition between JSON and data classes, with one
 * adapter object per class. TextField's adapter hands each nested object to the matching adapter,
 * wrapped by obj. Definition reads its own three keys, then rewinds and reads the same JSON object
 * a second time through the FieldDefinition fragment adapter. On writing, that adapter's fields go
 * into the same object, so the fragment appears flattened rather than under its own key.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TextFieldImpl_ResponseAdapter {
  object TextField : Adapter<com.dravono.apps.android.coreapi.fragment.TextField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.TextField {
      var value: com.dravono.apps.android.coreapi.fragment.TextField.Value? = null
      var definition: com.dravono.apps.android.coreapi.fragment.TextField.Definition? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for value yields a null Value; otherwise obj reads the nested object with
          // the Value adapter.
          0 -> value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
          // The true flag buffers the definition object, which Definition.fromJson needs so it can
          // rewind and read it twice.
          1 -> definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // definition is required, so !! throws if its key is absent; value may stay null.
      return com.dravono.apps.android.coreapi.fragment.TextField(value, definition!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.TextField) {
      writer.name("value")
      Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("definition")
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
    }

    val RESPONSE_NAMES: List<String> = listOf("value", "definition")
  }

  /**
   * Reads and writes the single text key of an entered value.
   */
  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.TextField.Value> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.TextField.Value {
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if the object had no text key.
      return com.dravono.apps.android.coreapi.fragment.TextField.Value(text!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.TextField.Value) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    val RESPONSE_NAMES: List<String> = listOf("text")
  }

  object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.TextField.Definition> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.TextField.Definition {
      var __typename: String? = null
      var placeholder: String? = null
      var maxCharacters: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // placeholder and maxCharacters accept JSON null and stay null when their keys are
          // absent.
          2 -> maxCharacters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's shared fields
      reader.rewind()
      // This second pass picks the FieldDefinition keys out of the same JSON object, since they
      // are not nested under a separate key.
      val fieldDefinition = FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.TextField.Definition(__typename!!, placeholder, maxCharacters, fieldDefinition)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.TextField.Definition) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("maxCharacters")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxCharacters)
      // No name is written first, so the fragment's fields land in the same object as the three
      // keys above, mirroring the rewind in fromJson.
      FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters, value.fieldDefinition)
    }

    /**
     * Lists only Definition's own keys; the fragment's keys are read in the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "placeholder", "maxCharacters")
  }
}
