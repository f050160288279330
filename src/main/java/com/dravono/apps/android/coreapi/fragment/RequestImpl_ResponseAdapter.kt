/*
 * Maps a GraphQL response object to the Request model and back using Apollo's JsonReader and
 * JsonWriter. Request.fromJson reads __typename first. Only when that value names
 * Core_ConnectionRequestReceived does it rewind the reader and pass the same object to
 * OnCore_ConnectionRequestReceived, which rewinds again and delegates the shared fields to
 * BaseRequestImpl_ResponseAdapter. Neither adapter opens or closes the JSON object, so the caller
 * must already be inside it, and the reader must be able to rewind to that object's start.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object RequestImpl_ResponseAdapter {
  object Request : Adapter<com.dravono.apps.android.coreapi.fragment.Request> {
    /**
     * selectName returns an index into this list, and here only 0, for __typename, is handled.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Request {
      var __typename_1: String? = null
      var onCore_ConnectionRequestReceived:
          com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_1 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = __typename_1
      // A missing __typename throws IllegalStateException here, because the type check below needs
      // it.
      check(__typename != null) { "__typename was not found" }

      val __conditionalFragmentCondition = possibleTypes("Core_ConnectionRequestReceived")
      // This is true only when __typename is "Core_ConnectionRequestReceived"; for any other
      // value, onCore_ConnectionRequestReceived stays null.
      if(
        __conditionalFragmentCondition.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        // The loop above has already consumed fields, so the reader goes back to the object's
        // start for the fragment adapter.
        reader.rewind()
        onCore_ConnectionRequestReceived =
            OnCore_ConnectionRequestReceived.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.Request(
        __typename = __typename,
        onCore_ConnectionRequestReceived = onCore_ConnectionRequestReceived
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Request
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object as the __typename written above,
      // not into a nested one.
      if(value.onCore_ConnectionRequestReceived != null) {
        OnCore_ConnectionRequestReceived.toJson(writer, customScalarAdapters,
            value.onCore_ConnectionRequestReceived)
      }
    }
  }

  object OnCore_ConnectionRequestReceived :
      Adapter<com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived {
      var __typename_1: String? = null

read@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_1 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@read
        }
      }
      // Unlike Request.fromJson, a missing __typename throws NullPointerException here.
      val __typename = __typename_1!!

      // Rewinding again lets BaseRequest read the whole object from its start.
      reader.rewind()
      val baseRequest = BaseRequestImpl_ResponseAdapter.BaseRequest.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived(
        __typename = __typename,
        baseRequest = baseRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BaseRequestImpl_ResponseAdapter.BaseRequest.toJson(writer, customScalarAdapters, value.baseRequest)
    }
  }
}
