/*
 * Converts the MultipleSelectFieldDefinition fragment between JSON and Kotlin objects. The outer
 * adapter reads id, name, maxChoices and a list of select options, and hands each option object to
 * the nested SelectOption adapter. SelectOption collects __typename, rewinds, and then lets the
 * SelectOptionsValue fragment adapter read the same object a second time. Each option must
 * therefore be buffered before it is parsed, which the outer adapter arranges with obj(true).
 * Writing mirrors reading, and the obj wrapper supplies each object's braces.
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
import com.dravono.apps.android.coreapi.type.GraphQLID

object MultipleSelectFieldDefinitionImpl_ResponseAdapter {
  object SelectOption :
      Adapter<com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition.SelectOption> {
    /**
     * Only __typename is matched by this loop; other keys in the option object are not stored here
     * and are left for the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition.SelectOption {
      var __typename: String? = null
      // Reads keys until selectName reports no further listed name; if __typename is absent the
      // variable stays null and the !! below throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()
      val selectOptionsValue =
          SelectOptionsValueImpl_ResponseAdapter.SelectOptionsValue.fromJson(reader, customScalarAdapters)

      // Both properties come from one JSON object: for an option with "__typename":"Opt" the first
      // pass yields "Opt", and the second pass builds selectOptionsValue from the whole rewound
      // object.
      return com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition.SelectOption(
        __typename = __typename!!,
        selectOptionsValue = selectOptionsValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition.SelectOption,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same JSON object
      // right after __typename rather than under their own key.
      SelectOptionsValueImpl_ResponseAdapter.SelectOptionsValue.toJson(writer,
          customScalarAdapters, value.selectOptionsValue)
    }
  }

  object MultipleSelectFieldDefinition :
      Adapter<com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition> {
    /**
     * A key's position here is the index selectName returns, so "id" is 0 and "selectOptions" is
     * 3; reordering the list means reordering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "maxChoices",
      "selectOptions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition {
      var id: String? = null
      var name: String? = null
      var maxChoices: Int? = null
      var selectOptions:
          List<com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition.SelectOption>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID is decoded through whatever adapter customScalarAdapters supplies for
          // GraphQLID, typed here as String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // maxChoices is the only optional field: a JSON null or an absent key leaves it null,
          // while id, name and selectOptions are asserted non-null when the object is built.
          2 -> maxChoices = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each option so the rewind inside SelectOption.fromJson can re-read
          // it, and list() applies that wrapper to every array element.
          3 -> selectOptions =
              SelectOption.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition(
        id = id!!,
        name = name!!,
        maxChoices = maxChoices,
        selectOptions = selectOptions!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("maxChoices")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxChoices)

      writer.name("selectOptions")
      // Uses the same obj(true).list() wrapper as fromJson; the wrapper opens and closes each
      // option object around SelectOption.toJson.
      SelectOption.obj(true).list().toJson(writer, customScalarAdapters, value.selectOptions)
    }
  }
}
