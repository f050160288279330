/*
 * Parses and writes the response of UpdateEventPersonMutation. Data requires a payload object, and
 * Payload holds an optional list of errors. Each Error reads its __typename and then reads the
 * same JSON object again through PayloadErrorImpl_ResponseAdapter to fill the payloadError
 * fragment. That second read relies on Payload wrapping Error with obj(true), which reads each
 * element in buffered form. toJson follows the same nesting and writes __typename and the fragment
 * fields into one object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter

public object UpdateEventPersonMutation_ResponseAdapter {
  public object Data : Adapter<UpdateEventPersonMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("payload")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEventPersonMutation.Data {
      var payload: UpdateEventPersonMutation.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other fields here, payload has no nullable() wrapper. A missing key makes
          // payload!! below throw NullPointerException.
          0 -> payload = Payload.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEventPersonMutation.Data(
        payload = payload!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEventPersonMutation.Data
    ) {
      writer.name("payload")
      Payload.obj().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  public object Payload : Adapter<UpdateEventPersonMutation.Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEventPersonMutation.Payload {
      var errors: List<UpdateEventPersonMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // errors becomes null for a JSON null or a missing key. An empty array gives an empty
          // list, not null.
          0 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEventPersonMutation.Payload(
        errors = errors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEventPersonMutation.Payload
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<UpdateEventPersonMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEventPersonMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above consumed the object's keys. rewind returns to its start so the fragment
      // adapter sees the same fields, including ones absent from RESPONSE_NAMES.
      reader.rewind()
      val payloadError = PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader,
          customScalarAdapters)
      return UpdateEventPersonMutation.Error(
        __typename = __typename!!,
        payloadError = payloadError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEventPersonMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same object right after __typename, with no key
      // of their own.
      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters,
          value.payloadError)
    }
  }
}
