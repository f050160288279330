/*
 * Converts the CreateOCRContactMutation response between JSON and its models. Data reads an
 * optional "contact" object, buffered with obj(true) so that Contact can read it twice: once for
 * __typename and, after a rewind, in full through OCRPersonInfoFragmentImpl_ResponseAdapter. On
 * output, __typename is written first and the fragment adapter adds its own fields to the same
 * object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateOCRContactMutation
import com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object CreateOCRContactMutation_ResponseAdapter {
  public object Data : Adapter<CreateOCRContactMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateOCRContactMutation.Data {
      var contact: CreateOCRContactMutation.Contact? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent contact gives Data with contact = null; the buffering flag is what
          // makes the rewind in Contact possible.
          0 -> contact =
              Contact.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateOCRContactMutation.Data(
        contact = contact
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateOCRContactMutation.Data,
    ) {
      writer.name("contact")
      Contact.obj(true).nullable().toJson(writer, customScalarAdapters, value.contact)
    }
  }

  public object Contact : Adapter<CreateOCRContactMutation.Contact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateOCRContactMutation.Contact {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the contact in CreateContactMutation, id is not read here; every field besides
      // __typename comes only from the fragment pass after this rewind.
      reader.rewind()
      val oCRPersonInfoFragment =
          OCRPersonInfoFragmentImpl_ResponseAdapter.OCRPersonInfoFragment.fromJson(reader,
          customScalarAdapters)

      // A contact object without __typename fails at the !! even if the fragment parsed.
      return CreateOCRContactMutation.Contact(
        __typename = __typename!!,
        oCRPersonInfoFragment = oCRPersonInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateOCRContactMutation.Contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OCRPersonInfoFragmentImpl_ResponseAdapter.OCRPersonInfoFragment.toJson(writer,
          customScalarAdapters, value.oCRPersonInfoFragment)
    }
  }
}
