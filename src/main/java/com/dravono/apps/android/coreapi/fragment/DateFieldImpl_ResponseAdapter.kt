/*
 * Converts the DateField fragment between its JSON response form and Kotlin objects, with one
 * adapter for the fragment and one for each of its two nested objects. DateField.fromJson hands
 * "value" to Value and "definition" to Definition. Definition reads __typename, then lets the
 * FieldDefinition fragment adapter reread the same object. toJson walks the tree in the same
 * order, so its output can be read back by fromJson.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

public object DateFieldImpl_ResponseAdapter {
  public object DateField: Adapter<com.dravono.apps.android.coreapi.fragment.DateField> {
    /**
     * selectName returns an index into this list, so the when branches below are tied to these
     * positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("value", "definition")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.DateField {
      var _value: com.dravono.apps.android.coreapi.fragment.DateField.Value? = null
      var _definition: com.dravono.apps.android.coreapi.fragment.DateField.Definition? = null
      // Fields are read in whatever order the JSON gives them; any selectName result other than 0
      // or 1 ends the loop, leaving unseen fields null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Value may be absent or JSON null; either way the fragment is built with a null value.
          0 -> _value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
          // The buffered object adapter is used because Definition.fromJson rewinds the reader to
          // read the same object a second time.
          1 -> _definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // definition is required: if it never appeared, the !! throws a NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.DateField(
        value = _value,
        definition = _definition!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.DateField
    ) {
      writer.name("value")
      // A null value is written as JSON null rather than omitted, so the name is always present.
      Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)

      writer.name("definition")
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
    }
  }

  public object Definition: Adapter<com.dravono.apps.android.coreapi.fragment.DateField.Definition>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.DateField.Definition {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // The FieldDefinition fields share this JSON object with __typename, so they are parsed from
      // the rewound reader rather than from a nested field.
      val fieldDefinition = FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.DateField.Definition(
        __typename = __typename!!,
        fieldDefinition = fieldDefinition
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.DateField.Definition
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, because the FieldDefinition fields go into the same object right
      // after __typename.
      FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters,
          value.fieldDefinition)
    }
  }

  public object Value: Adapter<com.dravono.apps.android.coreapi.fragment.DateField.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("date")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.DateField.Value {
      var _date: ZonedDateTime? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ZonedDateTime comes from whatever adapter customScalarAdapters holds for
          // Core_DateTime, so the text format is decided there.
          0 -> _date = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // date is required; if it was missing, the !! throws.
      return com.dravono.apps.android.coreapi.fragment.DateField.Value(
        date = _date!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.DateField.Value
    ) {
      writer.name("date")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.date)
    }
  }
}
