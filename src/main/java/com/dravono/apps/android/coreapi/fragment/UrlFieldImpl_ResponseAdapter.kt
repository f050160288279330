/*
 * Converts UrlField fragment data between JSON and Kotlin objects through three nested adapters.
 * UrlField reads the top-level object and hands "value" to the Value adapter and "definition" to
 * the Definition adapter. Definition reads __typename, then rewinds and lets the FieldDefinition
 * fragment adapter read the same object again. That second read is why "definition" is parsed in
 * buffered form. Writing walks the same tree in a fixed field order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UrlFieldImpl_ResponseAdapter {
  object UrlField : Adapter<com.dravono.apps.android.coreapi.fragment.UrlField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UrlField {
      var _value: com.dravono.apps.android.coreapi.fragment.UrlField.Value? = null
      var _definition: com.dravono.apps.android.coreapi.fragment.UrlField.Definition? = null
      while (true) {
        // selectName matches the next field against RESPONSE_NAMES, so fields may arrive in any
        // order; the list index picks the branch, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for "value" gives a null Value; an object is read by the Value adapter.
          0 -> _value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which Definition needs because it rewinds and
          // reads that object twice.
          1 -> _definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // definition is required: if the response lacked it, the !! throws a NullPointerException
      // instead of building the object.
      return com.dravono.apps.android.coreapi.fragment.UrlField(
        value = _value,
        definition = _definition!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.UrlField,
    ) {
      writer.name("value")
      Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("definition")
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
    }

    /**
     * Positions must match the when branches in fromJson: "value" is 0, "definition" is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "definition")
  }

  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.UrlField.Value> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UrlField.Value {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url has no nullable wrapper, so a missing "url" makes the !! throw.
      return com.dravono.apps.android.coreapi.fragment.UrlField.Value(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.UrlField.Value,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.UrlField.Definition> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UrlField.Definition {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this definition object so the FieldDefinition adapter
      // sees the whole object again, not just what follows __typename.
      reader.rewind()
      val fieldDefinition = FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.UrlField.Definition(
        __typename = __typename!!,
        fieldDefinition = fieldDefinition
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.UrlField.Definition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's own adapter writes its fields with the same writer, after __typename.
      FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters,
          value.fieldDefinition)
    }

    /**
     * Only __typename is read directly; the rest of the definition is left to the FieldDefinition
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
