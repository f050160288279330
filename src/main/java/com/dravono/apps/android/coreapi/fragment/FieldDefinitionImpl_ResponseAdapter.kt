/*
 * Converts between JSON objects and FieldDefinition values, including the nested Section, using
 * the streaming JsonReader and JsonWriter from the Apollo library. Each fromJson asks selectName
 * for the index of the next key in its RESPONSE_NAMES list, reads that value with the matching
 * scalar adapter, and builds the value once the loop ends. FieldDefinition reads and writes its
 * section field through the Section adapter, wrapped so that it handles a nested object and a JSON
 * null. Both id fields use whatever adapter customScalarAdapters supplies for GraphQLID.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

object FieldDefinitionImpl_ResponseAdapter {
  object Section : Adapter<com.dravono.apps.android.coreapi.fragment.FieldDefinition.Section> {
    /**
     * A key's position in this list is the index selectName returns, and the when branches in
     * fromJson rely on it, so swapping two entries would send each value to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "id",
      "name"
    )

    /**
     * Expects the reader to be inside the Section object already; it neither opens nor closes it,
     * which obj() does when FieldDefinition reads a nested section.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.FieldDefinition.Section {
      var description: String? = null
      var id: String? = null
      var name: String? = null


      // Runs until selectName gives an index outside 0..2, which the else branch turns into a
      // break; keys may come in any order, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // description stays null when it is absent or JSON null, but id and name must have been
      // read; if either key was missing, !! throws NullPointerException here.
      return com.dravono.apps.android.coreapi.fragment.FieldDefinition.Section(
        description = description,
        id = id!!,
        name = name!!,
      )
    }

    /**
     * Writes only name/value pairs in a fixed order, so the caller must already have opened the
     * enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.FieldDefinition.Section) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object FieldDefinition : Adapter<com.dravono.apps.android.coreapi.fragment.FieldDefinition> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "placeholder",
      "section",
      "isEditable"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.FieldDefinition {
      var id: String? = null
      var name: String? = null
      var placeholder: String? = null
      var section: com.dravono.apps.android.coreapi.fragment.FieldDefinition.Section? = null
      var isEditable: Boolean? = null


      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around Section.fromJson, and nullable() turns
          // a JSON null into a null section instead of failing.
          3 -> section = Section.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // placeholder and section may be null, while id, name and isEditable throw
      // NullPointerException if their keys never appeared; for example, an object holding only id
      // and name fails on isEditable.
      return com.dravono.apps.android.coreapi.fragment.FieldDefinition(
        id = id!!,
        name = name!!,
        placeholder = placeholder,
        section = section,
        isEditable = isEditable!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.FieldDefinition) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("section")
      // A null section is written as JSON null, and a non-null one as a nested object.
      Section.obj().nullable().toJson(writer, customScalarAdapters, value.section)
      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
    }
  }
}
