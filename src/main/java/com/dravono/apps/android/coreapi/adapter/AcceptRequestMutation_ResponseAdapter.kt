/*
 * Converts the JSON response of AcceptRequestMutation to and from its model classes: Data reads
 * the request object and the id list, and hands each one to the Request and Id adapters. Those two
 * read __typename first and test it against fixed type names. On a match, they rewind the object
 * and read it again through a fragment adapter (ConnectionRequest, MeetingRequest) or through
 * OnCore_RequestInterface. That rewind depends on Data wrapping both adapters with obj(true),
 * which buffers each object before its adapter runs.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.AcceptRequestMutation
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID

public object AcceptRequestMutation_ResponseAdapter {
  /**
   * Data
   */
  public object Data : Adapter<AcceptRequestMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRequestMutation.Data {
      var request: AcceptRequestMutation.Request? = null
      var id: List<AcceptRequestMutation.Id>? = null
      // Each pass takes the index of the next matched key in RESPONSE_NAMES, and any result other
      // than 0 or 1 ends the loop, so the two keys may come in either order.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> request = Request.obj(true).fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element on its own, so the rewind in Id.fromJson replays
          // only that element.
          1 -> id = Id.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required: if either key was absent, the !! throws NullPointerException
      // instead of building a partial Data.
      return AcceptRequestMutation.Data(
        request = request!!,
        id = id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptRequestMutation.Data) {
      writer.name("request")
      Request.obj(true).toJson(writer, customScalarAdapters, value.request)
      writer.name("id")
      Id.obj(true).list().toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The index in this list is the value matched by the when in fromJson, so reordering it means
     * renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("request", "id")
  }

  /**
   * Id
   */
  public object Id : Adapter<AcceptRequestMutation.Id> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRequestMutation.Id {
      var __typename: String? = null
      var onCore_RequestInterface : AcceptRequestMutation.OnCore_RequestInterface? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // __typename is needed to choose the fragment, so a missing one fails here with
      // IllegalStateException before the later !! is reached.
      check(__typename != null) { "__typename was not found" }

      // Example: "Core_MeetingRequestSent" is one of the four listed names, so evaluate returns
      // true and the id is read; a type named, say, Foo leaves onCore_RequestInterface null.
      onCore_RequestInterface = when(possibleTypes("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        true -> {
          // The first loop already consumed the object while looking for __typename, so rewind
          // returns to its start and the nested adapter can see id, which this RESPONSE_NAMES does
          // not list.
          reader.rewind()
          OnCore_RequestInterface.fromJson(reader, customScalarAdapters)
        }
        else -> null
      }

      return AcceptRequestMutation.Id(
        __typename = __typename!!,
        onCore_RequestInterface = onCore_RequestInterface
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptRequestMutation.Id) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written only when the fragment is present, matching the null
      // that fromJson leaves for other types.
      if (value.onCore_RequestInterface != null) {
        OnCore_RequestInterface.toJson(writer, customScalarAdapters, value.onCore_RequestInterface)
      }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * OnCore_RequestInterface
   */
  public object OnCore_RequestInterface : Adapter<AcceptRequestMutation.OnCore_RequestInterface> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRequestMutation.OnCore_RequestInterface {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a custom scalar: it is read through whatever adapter customScalarAdapters holds
          // for GraphQLID and then cast to String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters) as String
          else -> break@loop
        }
      }

      return AcceptRequestMutation.OnCore_RequestInterface(
        id = id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptRequestMutation.OnCore_RequestInterface) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id")
  }

  /**
   * Request
   */
  public object Request : Adapter<AcceptRequestMutation.Request> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRequestMutation.Request {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      check(__typename != null) { "__typename was not found" }

      // Each fragment is tested separately: "Core_ConnectionRequestReceived" fills only
      // connectionRequest, "Core_MeetingRequestReceived" fills only meetingRequest, and the two
      // Sent types leave both null.
      val connectionRequest : ConnectionRequest? = when(possibleTypes("Core_ConnectionRequestReceived").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        true -> {
          reader.rewind()
          ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader, customScalarAdapters)
        }
        else -> null
      }

      // Rewinds again because the connection branch may already have read the object to its end.
      val meetingRequest : MeetingRequest? = when(possibleTypes("Core_MeetingRequestReceived").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        true -> {
          reader.rewind()
          MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader, customScalarAdapters)
        }
        else -> null
      }

      return AcceptRequestMutation.Request(
        __typename = __typename!!,
        connectionRequest = connectionRequest,
        meetingRequest = meetingRequest
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptRequestMutation.Request) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go into the same object as
      // __typename.
      if (value.connectionRequest != null) {
        ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.toJson(writer, customScalarAdapters, value.connectionRequest)
      }
      if (value.meetingRequest != null) {
        MeetingRequestImpl_ResponseAdapter.MeetingRequest.toJson(writer, customScalarAdapters, value.meetingRequest)
      }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
