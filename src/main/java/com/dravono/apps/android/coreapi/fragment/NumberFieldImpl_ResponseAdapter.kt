/*
 * Reads and writes NumberField through three nested adapters. NumberField.fromJson hands the value
 * object to Value and the definition object to Definition. Definition reads __typename, rewinds,
 * and lets FieldDefinitionImpl_ResponseAdapter parse the same object into the fieldDefinition
 * fragment. toJson mirrors this: it writes each field name before delegating, so output order is
 * value, then definition.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NumberFieldImpl_ResponseAdapter {

  object NumberField : Adapter<com.dravono.apps.android.coreapi.fragment.NumberField> {
    val RESPONSE_NAMES = listOf(
      "value",
      "definition"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.NumberField {
      var _value: com.dravono.apps.android.coreapi.fragment.NumberField.Value? = null
      var definition: com.dravono.apps.android.coreapi.fragment.NumberField.Definition? = null
      loop@ while (true) {
        // The loop stops once selectName returns an index outside these two cases, and any key
        // never seen stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // value may be JSON null, and nullable() returns null for it instead of calling
          // Value.fromJson.
          0 -> _value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the definition object, which Definition.fromJson needs so that its
          // rewind can replay fields it has already read.
          1 -> definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // value may end up null, but a missing definition makes !! throw a NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.NumberField(
        value = _value,
        definition = definition!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.NumberField) {
      writer.name("value")
      Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("definition")
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
    }
  }

  object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.NumberField.Definition> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.NumberField.Definition {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Goes back to the first field of the buffered object, so the FieldDefinition adapter reads
      // all of it, __typename included.
      reader.rewind()
      val fieldDefinition = FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.NumberField.Definition(
        __typename = __typename!!,
        fieldDefinition = fieldDefinition
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.NumberField.Definition) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written here, because the FieldDefinition adapter adds its fields to the
      // same object as __typename.
      FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters, value.fieldDefinition)
    }
  }

  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.NumberField.Value> {
    val RESPONSE_NAMES = listOf(
      "number"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.NumberField.Value {
      var number: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If number is absent, the variable stays null and the !! below throws.
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.NumberField.Value(
        number = number!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.NumberField.Value) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }
}
