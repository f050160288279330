/*
 * Converts the MultipleSelectField fragment between JSON and Kotlin objects. The
 * MultipleSelectField adapter at the bottom is the entry point. It reads a values list through
 * Value and a definition through Definition. Definition reads its select options through
 * SelectOption, which reads their translations through Translation. Definition reads its own three
 * keys, rewinds, and passes the same object to the FieldDefinition fragment adapter, so the
 * top-level adapter buffers the definition with obj(true). Each toJson writes fields in reading
 * order and relies on the obj wrapper for the enclosing braces.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_LanguageEnum_ResponseAdapter

object MultipleSelectFieldImpl_ResponseAdapter {
  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Value> {
    /**
     * A key's position is the index selectName returns, so the when branches depend on this order:
     * "id" is 0, "text" is 1 and "value" is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Value {
      var id: String? = null
      var text: String? = null
      var value: String? = null
      // Loops until selectName finds no further listed key; all three fields are required, and a
      // missing one makes the matching !! below throw.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through the adapter registered for the GraphQLID scalar rather than through
          // StringAdapter.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Value(
        id = id!!,
        text = text!!,
        value = value!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Value,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Definition :
      Adapter<com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Definition> {
    /**
     * Only these three keys are stored by the loop; the rest of the definition object is left to
     * the FieldDefinition adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "maxChoices",
      "selectOptions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Definition {
      var __typename: String? = null
      var maxChoices: Int? = null
      var selectOptions:
          List<com.dravono.apps.android.coreapi.fragment.MultipleSelectField.SelectOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> maxChoices = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Options are read without buffering, because SelectOption.fromJson never rewinds.
          2 ->
              selectOptions = SelectOption.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()
      // The fragment adapter starts again from the first key of the same object, which needs the
      // buffered reader that obj(true) in MultipleSelectField provides.
      val fieldDefinition = FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader,
          customScalarAdapters)
      // For a definition with "maxChoices":null and "selectOptions":[], the result has maxChoices
      // null and an empty options list, plus the fieldDefinition built by the second pass.
      return com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Definition(
        __typename = __typename!!,
        maxChoices = maxChoices,
        selectOptions = selectOptions!!,
        fieldDefinition = fieldDefinition)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Definition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("maxChoices")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxChoices)

      writer.name("selectOptions")
      SelectOption.obj().list().toJson(writer, customScalarAdapters, value.selectOptions)
      // No name is written before this call, so the fragment's fields join the definition object
      // directly after selectOptions.
      FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters,
          value.fieldDefinition)
    }
  }

  object Translation :
      Adapter<com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Translation> {
    /**
     * Both keys are required: language is decoded by the enum adapter and value as a plain string.
     */
    val RESPONSE_NAMES: List<String> = listOf("language", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Translation {
      var language: Core_LanguageEnum? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> language =
              Core_LanguageEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Translation(
        language = language!!,
        value = value!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Translation,
    ) {
      writer.name("language")
      Core_LanguageEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object SelectOption :
      Adapter<com.dravono.apps.android.coreapi.fragment.MultipleSelectField.SelectOption> {
    val RESPONSE_NAMES: List<String> = listOf(
      "text",
      "value",
      "translations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MultipleSelectField.SelectOption {
      var text: String? = null
      var value: String? = null
      var translations:
          List<com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Translation>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          // An empty JSON array yields an empty list, while a missing translations key leaves the
          // variable null and the !! below throws.
          2 ->
              translations = Translation.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.MultipleSelectField.SelectOption(
        text = text!!,
        `value` = value!!,
        translations = translations!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MultipleSelectField.SelectOption,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.`value`)

      writer.name("translations")
      Translation.obj().list().toJson(writer, customScalarAdapters, value.translations)
    }
  }

  object MultipleSelectField :
      Adapter<com.dravono.apps.android.coreapi.fragment.MultipleSelectField> {
    /**
     * These are the only keys read at this level: values maps to index 0 and definition to 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("values", "definition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MultipleSelectField {
      var values: List<com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Value>? = null
      var definition: com.dravono.apps.android.coreapi.fragment.MultipleSelectField.Definition? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Value entries are read without buffering, because Value.fromJson never rewinds.
          0 ->
              values = Value.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the definition object so Definition.fromJson can rewind it and hand
          // it to the FieldDefinition adapter.
          1 -> definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a response that lacks either values or definition fails at
      // the !! here.
      return com.dravono.apps.android.coreapi.fragment.MultipleSelectField(
        values = values!!,
        definition = definition!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MultipleSelectField,
    ) {
      writer.name("values")
      Value.obj().list().toJson(writer, customScalarAdapters, value.values)

      writer.name("definition")
      // Uses the same buffered wrapper as fromJson, so the definition is written through the same
      // Definition adapter with its fragment fields merged in.
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
    }
  }
}
