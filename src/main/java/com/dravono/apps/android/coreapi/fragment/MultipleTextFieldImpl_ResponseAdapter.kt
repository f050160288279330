package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Converts MultipleTextField objects between JSON and Kotlin, using one adapter object for the top
 * level and one each for its Definition and Value parts. Reading walks the object's keys:
 * MultipleTextField passes each entry of values to Value and the definition entry to Definition.
 * Definition reads its own three keys, then rewinds and lets the FieldDefinition adapter read the
 * same object again. Writing mirrors this, emitting each key in turn. The FieldDefinition fields
 * are then appended into the same JSON object, without a key of their own.
 */
object MultipleTextFieldImpl_ResponseAdapter {
  object MultipleTextField :
      Adapter<com.dravono.apps.android.coreapi.fragment.MultipleTextField> {
    /**
     * The index in this list is what selectName returns, so the branches of the when below depend
     * on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("values", "definition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MultipleTextField {
      var _values: List<com.dravono.apps.android.coreapi.fragment.MultipleTextField.Value>? = null
      var _definition: com.dravono.apps.android.coreapi.fragment.MultipleTextField.Definition? = null
      while (true) {
        // The loop runs until selectName gives an index outside the list. For example, the key
        // "definition" yields 1 and takes the second branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _values = Value.obj().list().fromJson(reader, customScalarAdapters)
          // The buffered object adapter, obj(true), lets Definition.fromJson rewind over the same
          // object after it has read its own keys.
          1 -> _definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both entries are required: if either key never appeared, !! throws instead of building a
      // partial object.
      return com.dravono.apps.android.coreapi.fragment.MultipleTextField(
        values = _values!!,
        definition = _definition!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MultipleTextField,
    ) {
      writer.name("values")
      Value.obj().list().toJson(writer, customScalarAdapters, `value`.values)
      writer.name("definition")
      Definition.obj(true).toJson(writer, customScalarAdapters, `value`.definition)
    }
  }

  object Definition :
      Adapter<com.dravono.apps.android.coreapi.fragment.MultipleTextField.Definition> {
    /**
     * There is no entry here for the field definition; a second pass after rewind reads it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "maxCharacters", "maxChoices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MultipleTextField.Definition {
      var __typename: String? = null
      var _maxCharacters: Int? = null
      var _maxChoices: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A limit may be absent or null in the JSON and then stays null; for example,
          // "maxChoices": null leaves _maxChoices null.
          1 -> _maxCharacters = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _maxChoices = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so the FieldDefinition adapter sees all of its keys,
      // including ones this loop did not consume.
      reader.rewind()
      val fieldDefinition =
          FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader, customScalarAdapters)
      // __typename is required and throws if missing, while the two limits pass through as read,
      // null included.
      return com.dravono.apps.android.coreapi.fragment.MultipleTextField.Definition(
        __typename = __typename!!,
        maxCharacters = _maxCharacters,
        maxChoices = _maxChoices,
        fieldDefinition = fieldDefinition,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MultipleTextField.Definition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      writer.name("maxCharacters")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.maxCharacters)
      writer.name("maxChoices")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.maxChoices)
      // The field-definition fields are written into this same object, with no key, matching how
      // fromJson reads them back from it.
      FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters,
          `value`.fieldDefinition)
    }
  }

  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.MultipleTextField.Value> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MultipleTextField.Value {
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing text key makes !! throw, so every Value that is built carries a string.
      return com.dravono.apps.android.coreapi.fragment.MultipleTextField.Value(
        text = _text!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MultipleTextField.Value,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.text)
    }
  }
}
