/*
 * Reads and writes SelectFieldDefinition fragments as JSON for Apollo. The outer adapter reads id,
 * name and selectOptions by key and hands each option object to the nested SelectOption adapter.
 * That adapter reads __typename, then rewinds so SelectOptionsValueImpl_ResponseAdapter can read
 * the same object into the embedded SelectOptionsValue.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

object SelectFieldDefinitionImpl_ResponseAdapter {
  object SelectFieldDefinition : Adapter<com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition {
      var id: String? = null
      var name: String? = null
      var selectOptions: List<com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.SelectOption>? = null
      // selectName gives the index of the next key found in RESPONSE_NAMES, skipping unknown keys,
      // and -1 at the end of the object, which exits the loop. A repeated key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a custom scalar, so its adapter is looked up in customScalarAdapters under
          // GraphQLID.type.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each option object, which lets the nested SelectOption adapter
          // rewind within it.
          2 -> selectOptions = SelectOption.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws a NullPointerException if its key never appeared in the object.
      return com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition(
        id = id!!,
        name = name!!,
        selectOptions = selectOptions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("selectOptions")
      SelectOption.obj(true).list().toJson(writer, customScalarAdapters, value.selectOptions)
    }

    /**
     * The order of this list sets the indices used in fromJson: 0 is id, 1 is name and 2 is
     * selectOptions.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "selectOptions")
  }

  object SelectOption : Adapter<com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.SelectOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.SelectOption {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding restarts the buffered option object, so the fragment adapter also sees the keys
      // that the loop above skipped.
      reader.rewind()
      val selectOptionsValue = SelectOptionsValueImpl_ResponseAdapter.SelectOptionsValue.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.SelectOption(
        __typename = __typename!!,
        selectOptionsValue = selectOptionsValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.SelectOption
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written first, because the fragment adapter writes its own fields into
      // the same option object after __typename.
      SelectOptionsValueImpl_ResponseAdapter.SelectOptionsValue.toJson(writer, customScalarAdapters, value.selectOptionsValue)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
