/*
 * Converts MediaField and its nested Value and Definition to and from JSON through Apollo's
 * JsonReader and JsonWriter. The MediaField adapter passes the "value" key to the Value adapter,
 * marked nullable, and the "definition" key to the Definition adapter. Definition reads
 * __typename, rewinds the reader, then hands the same object to the FieldDefinition adapter. Each
 * fromJson loops on selectName against its RESPONSE_NAMES list and stores the field for each
 * matched index. It then checks required fields with !!.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MediaFieldImpl_ResponseAdapter {
    object MediaField : Adapter<com.dravono.apps.android.coreapi.fragment.MediaField> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): com.dravono.apps.android.coreapi.fragment.MediaField {
        var value: com.dravono.apps.android.coreapi.fragment.MediaField.Value? = null
        var definition: com.dravono.apps.android.coreapi.fragment.MediaField.Definition? = null
        while (true) {
          // The else branch runs when selectName returns an index outside RESPONSE_NAMES, and it
          // ends the loop.
          when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() turns a JSON null into a null value instead of calling the Value adapter.
            0 -> value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
            // obj(true) buffers the definition object, which lets Definition.fromJson rewind the
            // reader over it.
            1 -> definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return com.dravono.apps.android.coreapi.fragment.MediaField(
          value = value,
          definition = definition!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.MediaField
      ) {
        writer.name("value")
        // A null value.value is written as JSON null; otherwise obj() wraps the url in its own
        // object.
        Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
        writer.name("definition")
        Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
      }

      /**
       * Positions matter: index 0 maps to value and 1 to definition in fromJson, so reordering
       * breaks the mapping.
       */
      val RESPONSE_NAMES: List<String> = listOf("value", "definition")
    }

    object Value : Adapter<com.dravono.apps.android.coreapi.fragment.MediaField.Value> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): com.dravono.apps.android.coreapi.fragment.MediaField.Value {
        var url: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Throws NullPointerException if the object had no "url" key.
        return com.dravono.apps.android.coreapi.fragment.MediaField.Value(
          url = url!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.MediaField.Value
      ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
      }

      val RESPONSE_NAMES: List<String> = listOf("url")
    }

    object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.MediaField.Definition> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): com.dravono.apps.android.coreapi.fragment.MediaField.Definition {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The fragment's own fields are read again from the start of the object
        reader.rewind()
        // The rewound reader lets the FieldDefinition adapter read the same object, including keys
        // this loop skipped.
        val fieldDefinition =
          FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader, customScalarAdapters)
        return com.dravono.apps.android.coreapi.fragment.MediaField.Definition(
          __typename = __typename!!, fieldDefinition = fieldDefinition
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.MediaField.Definition
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key name is written first, so the FieldDefinition fields land in the same object as
        // __typename.
        FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters,
            value.fieldDefinition)
      }

      /**
       * Only __typename is matched here; the fragment adapter reads all other keys after the
       * rewind.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
