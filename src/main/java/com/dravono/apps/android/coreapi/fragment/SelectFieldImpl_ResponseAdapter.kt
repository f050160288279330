/*
 * Converts the select-field fragment between JSON and its Kotlin data classes, with one adapter
 * object for each nested type. SelectField reads a nullable current value and a required
 * definition. The definition reads its own options, then rewinds so the shared field-definition
 * adapter can read the same object again. Each option reads its translations, and each translation
 * carries a language enum. Every fromJson loops over selectName matches, so keys may arrive in any
 * order, and then asserts required fields with !!, throwing when one is absent.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_LanguageEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SelectFieldImpl_ResponseAdapter {
  object SelectField : Adapter<com.dravono.apps.android.coreapi.fragment.SelectField> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches below
     * match on that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "definition"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.SelectField {
      var value_value: com.dravono.apps.android.coreapi.fragment.SelectField.Value? = null
      var definition_value: com.dravono.apps.android.coreapi.fragment.SelectField.Definition? = null
      // The loop runs until selectName yields no index from RESPONSE_NAMES, and a key seen twice
      // is overwritten by its later value. For example, with {"definition":{...},"value":null},
      // index 1 is handled first, then index 0, and the loop ends at the closing brace.
      suspend@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null for value gives a null field rather than an error.
          0 -> value_value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole definition object, which Definition.fromJson needs so that
          // its rewind can read the object a second time.
          1 -> definition_value = Definition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@suspend
        }
      }
      // Only definition is required here, and if its key was missing, !! throws a
      // NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.SelectField(value_value, definition_value!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.SelectField
    ) {
      // Keys are written in a fixed order, value first, whatever order they were read in.
      writer.name("value")
      Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("definition")
      // The buffered obj(true) wrapper is used on write too, so Definition.toJson can add the
      // fragment's fields to the same object.
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
    }
  }

  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.SelectField.Value> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "value"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.SelectField.Value {
      var id_value: String? = null
      var text_value: String? = null
      var value_value: String? = null
      suspend@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The id goes through whatever adapter customScalarAdapters holds for the GraphQLID
          // scalar, typed here as String.
          0 -> id_value = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> text_value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value_value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@suspend
        }
      }
      // All three fields are required, so a value lacking id, text or value fails at this point.
      return com.dravono.apps.android.coreapi.fragment.SelectField.Value(id_value!!, text_value!!,
          value_value!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.SelectField.Value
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

  object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.SelectField.Definition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "selectOptions"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.SelectField.Definition {
      var __typename_value: String? = null
      var selectOptions_value: List<com.dravono.apps.android.coreapi.fragment.SelectField.SelectOption>? = null
      suspend@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_value = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is read as an object by SelectOption, and the list itself is not
          // wrapped in nullable().
          1 -> selectOptions_value =
              SelectOption.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@suspend
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      // The loop above has already reached the end of the object, so the rewind is what lets this
      // second pass start from the beginning, and one JSON object yields both this type's fields
      // and the fragment's.
      val fieldDefinition = FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader,
          customScalarAdapters)
      // __typename and selectOptions must both be present, while the fragment value is passed
      // through as read.
      return com.dravono.apps.android.coreapi.fragment.SelectField.Definition(__typename_value!!,
          selectOptions_value!!, fieldDefinition)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.SelectField.Definition
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("selectOptions")
      SelectOption.obj().list().toJson(writer, customScalarAdapters,
          value.selectOptions)
      // No name is written before this call, so whatever the fragment adapter writes goes into the
      // same object as __typename and selectOptions.
      FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters,
          value.fieldDefinition)
    }
  }

  object SelectOption : Adapter<com.dravono.apps.android.coreapi.fragment.SelectField.SelectOption> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "text",
      "value",
      "translations"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.SelectField.SelectOption {
      var text_value: String? = null
      var value_value: String? = null
      var translations_value: List<com.dravono.apps.android.coreapi.fragment.SelectField.Translation>? = null
      suspend@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> text_value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value_value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> translations_value =
              Translation.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@suspend
        }
      }
      // Text, value and translations are all required, and an empty translations array still gives
      // an empty list, not a failure.
      return com.dravono.apps.android.coreapi.fragment.SelectField.SelectOption(text_value!!,
          value_value!!, translations_value!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.SelectField.SelectOption
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("translations")
      Translation.obj().list().toJson(writer, customScalarAdapters,
          value.translations)
    }
  }

  object Translation : Adapter<com.dravono.apps.android.coreapi.fragment.SelectField.Translation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "language"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.SelectField.Translation {
      var value_value: String? = null
      var language_value: Core_LanguageEnum? = null
      suspend@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> value_value = StringAdapter.fromJson(reader, customScalarAdapters)
          // Language is decoded by the enum's own response adapter.
          1 -> language_value = Core_LanguageEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@suspend
        }
      }
      // Both value and language are required.
      return com.dravono.apps.android.coreapi.fragment.SelectField.Translation(value_value!!,
          language_value!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.SelectField.Translation
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("language")
      Core_LanguageEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    }
  }
}
