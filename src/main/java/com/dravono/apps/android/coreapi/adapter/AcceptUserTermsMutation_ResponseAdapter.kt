/*
 * Converts the JSON response of AcceptUserTermsMutation to and from its models. Data holds one
 * required payload, and Payload holds an optional eventPerson object and an optional errors list,
 * either of which may be null or absent. EventPerson and each Error read __typename, then rewind
 * and read the whole object again through the BraroTecAndConditionsResponse or PayloadError
 * fragment adapter. The rewind works because Payload buffers these objects with obj(true).
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse
import com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponseImpl_ResponseAdapter

public object AcceptUserTermsMutation_ResponseAdapter {
  /**
   * Data
   */
  public object Data : Adapter<AcceptUserTermsMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserTermsMutation.Data {
      var payload: AcceptUserTermsMutation.Payload? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Payload is not buffered, because Payload.fromJson never rewinds; only its children do.
          0 -> payload = Payload.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing payload key throws NullPointerException at the !!.
      return AcceptUserTermsMutation.Data(
        payload = payload!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserTermsMutation.Data) {
      writer.name("payload")
      Payload.obj().toJson(writer, customScalarAdapters, value.payload)
    }

    public val RESPONSE_NAMES: List<String> = listOf("payload")
  }

  /**
   * Error
   */
  public object Error : Adapter<AcceptUserTermsMutation.Error> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserTermsMutation.Error {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // No type test guards this: every Error is read in full by PayloadError after the rewind,
      // which needs the buffering that Payload sets up with obj(true).
      reader.rewind()
      val payloadError: PayloadError = PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)

      return AcceptUserTermsMutation.Error(
        __typename = __typename!!,
        payloadError = payloadError
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserTermsMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // PayloadError's fields are written into the same object as __typename, with no nested key.
      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters, value.payloadError)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * EventPerson
   */
  public object EventPerson : Adapter<AcceptUserTermsMutation.EventPerson> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserTermsMutation.EventPerson {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // As in Error, BraroTecAndConditionsResponse is always parsed after a rewind, whatever the
      // __typename.
      reader.rewind()
      val braroTecAndConditionsResponse: BraroTecAndConditionsResponse = BraroTecAndConditionsResponseImpl_ResponseAdapter.BraroTecAndConditionsResponse.fromJson(reader, customScalarAdapters)

      return AcceptUserTermsMutation.EventPerson(
        __typename = __typename!!,
        braroTecAndConditionsResponse = braroTecAndConditionsResponse
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserTermsMutation.EventPerson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BraroTecAndConditionsResponseImpl_ResponseAdapter.BraroTecAndConditionsResponse.toJson(writer, customScalarAdapters, value.braroTecAndConditionsResponse)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Payload
   */
  public object Payload : Adapter<AcceptUserTermsMutation.Payload> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserTermsMutation.Payload {
      var eventPerson: AcceptUserTermsMutation.EventPerson? = null
      var errors: List<AcceptUserTermsMutation.Error>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, and an absent key also leaves the
          // variable null, so Payload has no required field.
          0 -> eventPerson = EventPerson.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each Error element is buffered separately, so its rewind replays only that element.
          1 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return AcceptUserTermsMutation.Payload(
        eventPerson = eventPerson,
        errors = errors
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserTermsMutation.Payload) {
      writer.name("eventPerson")
      EventPerson.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventPerson)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    public val RESPONSE_NAMES: List<String> = listOf("eventPerson", "errors")
  }
}
