/*
 * Reads and writes LongTextField data as Apollo JSON, with one adapter object for each nested
 * class. The outer adapter hands the "value" object to Value and the "definition" object to
 * Definition. Definition reads its own three keys, then rewinds and lets the FieldDefinition
 * adapter read the same object, so both sets of keys sit side by side in one JSON object. The
 * rewind only works because the definition object is wrapped with obj(true) in both directions.
 * Writing mirrors reading key for key and leaves opening and closing objects to the obj wrappers.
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

object LongTextFieldImpl_ResponseAdapter {
  object LongTextField : Adapter<com.dravono.apps.android.coreapi.fragment.LongTextField> {
    /**
     * Each name's position is the index selectName returns, so the when branches below must follow
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "definition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.LongTextField {
      var value: com.dravono.apps.android.coreapi.fragment.LongTextField.Value? = null
      var definition: com.dravono.apps.android.coreapi.fragment.LongTextField.Definition? = null
      // Keys may arrive in any order; any result other than 0 or 1 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null value before obj() tries to open an object;
          // obj() itself consumes the braces around the fields Value reads.
          0 -> value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
          // Buffered so the Definition adapter can rewind to the start of this object and read it
          // a second time for FieldDefinition.
          1 -> definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "definition" key leaves the variable null and the !! below throws, while a
      // missing or null "value" simply yields a null value.
      return com.dravono.apps.android.coreapi.fragment.LongTextField(
        value = value,
        definition = definition!!
      )
    }

    /**
     * Writes only name/value pairs, so the surrounding object must already be open in the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.LongTextField) {
      writer.name("value")
      Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("definition")
      // The same obj(true) wrapping as in reading opens and closes the definition object around
      // the fields that Definition and FieldDefinition write.
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
    }
  }

  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.LongTextField.Value> {
    val RESPONSE_NAMES: List<String> = listOf("longText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.LongTextField.Value {
      var longText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only "longText" is recognised; any other selectName result stops the loop.
          0 -> longText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if the object had no "longText" key.
      return com.dravono.apps.android.coreapi.fragment.LongTextField.Value(
        longText = longText!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.LongTextField.Value) {
      writer.name("longText")
      StringAdapter.toJson(writer, customScalarAdapters, value.longText)
    }
  }

  object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.LongTextField.Definition> {
    /**
     * FieldDefinition's keys are not listed here; they are read separately after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "placeholder", "maxCharacters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.LongTextField.Definition {
      var __typename: String? = null
      var placeholder: String? = null
      var maxCharacters: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable adapters accept a JSON null, and an absent key also leaves the value null:
          // for an object with only __typename and maxCharacters 500, placeholder ends up null and
          // maxCharacters is 500.
          2 -> maxCharacters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same JSON object, so it is read again from the start
      reader.rewind()
      // Reads the whole object again from its first key, so FieldDefinition sees the keys this
      // loop already consumed and picks out its own.
      val fieldDefinition = FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.LongTextField.Definition(
        __typename = __typename!!,
        placeholder = placeholder,
        maxCharacters = maxCharacters,
        fieldDefinition = fieldDefinition
      )
    }

    /**
     * Emits this object's three keys followed by FieldDefinition's keys into the same JSON object,
     * matching how fromJson reads them together.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.LongTextField.Definition) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("maxCharacters")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxCharacters)
      FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters, value.fieldDefinition)
    }
  }
}
