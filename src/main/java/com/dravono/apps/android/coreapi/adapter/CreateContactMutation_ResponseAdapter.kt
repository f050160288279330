/*
 * Converts the JSON response of CreateContactMutation into its Data and Contact models and back.
 * Data reads the optional "contact" object through Contact, wrapped with obj(true) so that the
 * object is buffered. Contact then reads that buffered object twice: first it picks out __typename
 * and id, then it rewinds so BasicPersonInfoImpl_ResponseAdapter can read the same object for the
 * fragment. toJson follows the same path, writing the plain fields and then letting the fragment
 * adapter add its fields to the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object CreateContactMutation_ResponseAdapter {
  public object Data : Adapter<CreateContactMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateContactMutation.Data {
      var contact: CreateContactMutation.Contact? = null

      // selectName returns the index of the next wanted name in RESPONSE_NAMES, and any other
      // result ends the loop, so an object without "contact" leaves contact null in Data.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contact =
              Contact.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateContactMutation.Data(
        contact = contact
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateContactMutation.Data,
    ) {
      writer.name("contact")
      Contact.obj(true).nullable().toJson(writer, customScalarAdapters, value.contact)
    }
  }

  public object Contact : Adapter<CreateContactMutation.Contact> {
    /**
     * Only these two fields are read directly; every other field of the object is left for the
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateContactMutation.Contact {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id =
              customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The first pass has already consumed the object, so the reader must go back to its start;
      // this depends on Data wrapping Contact with obj(true), which buffers the object.
      reader.rewind()
      val basicPersonInfo =
          BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader,
          customScalarAdapters)

      // A response missing __typename or id fails here with a NullPointerException from !!, even
      // if the fragment parsed.
      return CreateContactMutation.Contact(
        __typename = __typename!!,
        id = id!!,
        basicPersonInfo = basicPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateContactMutation.Contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)

      // No name is written before this call, so the fragment's fields land inside the same JSON
      // object as __typename and id.
      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters,
          value.basicPersonInfo)
    }
  }
}
