/*
 * Converts TreeField response JSON to and from the TreeField data classes, with one adapter object
 * for each nested class. Reading starts in the TreeField adapter, which passes each values entry
 * to Value, each path entry to Path, and the definition object to Definition. Definition reads its
 * own two fields, rewinds the reader and hands the same object to the FieldDefinition fragment
 * adapter, so the definition object must be buffered first. Writing follows the same path and
 * emits names in each RESPONSE_NAMES order.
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

object TreeFieldImpl_ResponseAdapter {
  object TreeField : Adapter<com.dravono.apps.android.coreapi.fragment.TreeField> {
    /**
     * The when branches in fromJson use these list positions as selectName results, so reordering
     * this list means changing those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "values",
      "definition"
    )
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.TreeField {
      var values: List<com.dravono.apps.android.coreapi.fragment.TreeField.Value>? = null
      var definition: com.dravono.apps.android.coreapi.fragment.TreeField.Definition? = null
      // Keys are matched by name, so they may arrive in any order; any result other than 0 or 1
      // ends the loop, and the object is built from what was read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> values = Value.obj().list().fromJson(reader,
              customScalarAdapters)
          // The true argument buffers the definition object, which the Definition adapter needs
          // for its rewind.
          1 -> definition = Definition.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If a values or definition key is missing from the JSON, its variable stays null and the !!
      // throws instead of building a partial object.
      return com.dravono.apps.android.coreapi.fragment.TreeField(
        values = values!!,
        definition = definition!!
      )
    }
    
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.TreeField,
    ) {
      writer.name("values")
      // obj() wraps each element adapter so that it opens and closes the JSON object around the
      // fields that toJson writes.
      Value.obj().list().toJson(writer, customScalarAdapters, value.values)
      writer.name("definition")
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
    }
  }
  
  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.TreeField.Value> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "path"
    )
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.TreeField.Value {
      var id: String? = null
      var path: List<com.dravono.apps.android.coreapi.fragment.TreeField.Path>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID scalar is read through whatever adapter customScalarAdapters has registered for
          // GraphQLID.type, and the result is a String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> path = Path.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.TreeField.Value(
        id = id!!,
        path = path!!
      )
    }
    
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.TreeField.Value,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      Path.obj().list().toJson(writer, customScalarAdapters, value.path)
    }
  }
  
  object Path : Adapter<com.dravono.apps.android.coreapi.fragment.TreeField.Path> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "text"
    )
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.TreeField.Path {
      var value: String? = null
      var text: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"text":"Leaf","value":"7"} yields Path(value = "7", text = "Leaf"), and
      // leaving out either key makes the matching !! throw.
      return com.dravono.apps.android.coreapi.fragment.TreeField.Path(
        value = value!!,
        text = text!!
      )
    }
    
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.TreeField.Path,
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
  
  object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.TreeField.Definition> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "maxChoices"
    )
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.TreeField.Definition {
      var __typename: String? = null
      var maxChoices: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // maxChoices is the only field read in this file that may be null or absent, so it is
          // passed on without !!.
          1 -> maxChoices = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same object is read again for the embedded FieldDefinition fragment
      reader.rewind()
      // Reading again from the object's first key lets the fragment adapter pick its own fields
      // out of the same JSON object, including keys this loop already consumed.
      val fieldDefinition = FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.TreeField.Definition(
        __typename = __typename!!,
        maxChoices = maxChoices,
        fieldDefinition = fieldDefinition
      )
    }
    
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.TreeField.Definition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("maxChoices")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxChoices)
      // No name is written before this call, so the fragment's fields go into the same definition
      // object next to __typename and maxChoices, which is the flat shape that fromJson reads.
      FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters, value.fieldDefinition)
    }
  }
}
