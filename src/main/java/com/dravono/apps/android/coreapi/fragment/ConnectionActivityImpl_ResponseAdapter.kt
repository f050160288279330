/*
 * Converts ConnectionActivity values to and from JSON. Reading makes two passes over the same
 * object. First the ConnectionActivity adapter picks out its three named fields. Then it rewinds
 * so that ActivityBaseFieldsImpl_ResponseAdapter can read activityBaseFields from that object. The
 * nested request is parsed by the Request adapter, which rewinds in the same way to read
 * BaseRequest fields when its __typename is one of four request types. Writing emits the named
 * fields first and then adds the fragment fields to the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_ConnectionRequestActivityKind_ResponseAdapter
import java.io.IOException

object ConnectionActivityImpl_ResponseAdapter {
  object ConnectionActivity : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionActivity> {
    /**
     * selectName returns an index into this list, and the when cases in fromJson rely on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "request", "connectionKind")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionActivity {
      var __typename: String? = null
      var request: com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request? = null
      var connectionKind: Core_ConnectionRequestActivityKind? = null
      // Any result other than 0, 1 or 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested request object, which lets Request.fromJson call rewind
          // on it.
          1 -> request = Request.obj(true).fromJson(reader, customScalarAdapters)
          2 -> connectionKind = Core_ConnectionRequestActivityKind_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The base fields are read from the same object, so go back to its start
      reader.rewind()
      val activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader,
          customScalarAdapters)
      // A required field missing from the JSON is still null here, so the !! throws
      // NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.ConnectionActivity(
        __typename = __typename!!,
        request = request!!,
        connectionKind = connectionKind!!,
        activityBaseFields = activityBaseFields
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ConnectionActivity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("request")
      Request.obj(true).toJson(writer, customScalarAdapters, value.request)
      writer.name("connectionKind")
      Core_ConnectionRequestActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.connectionKind)
      // Base fields go straight into the current object after connectionKind, not under a name of
      // their own, which matches how fromJson reads them.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters,
          value.activityBaseFields)
    }
  }

  object Request : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request {
      var __typename: String? = null
      // The loop stops at the first name that is not __typename.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The type name decides whether BaseRequest is parsed, so a missing one fails with
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var baseRequest: BaseRequest? = null
      // For example, "Core_MeetingRequestSent" leads to a parsed BaseRequest, while any type not
      // listed leaves baseRequest null.
      if (possibleTypes("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent",
          "Core_MeetingRequestReceived", "Core_MeetingRequestSent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding lets the BaseRequest adapter read the whole request object again, __typename
        // included.
        reader.rewind()
        baseRequest = BaseRequestImpl_ResponseAdapter.BaseRequest.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request(
        __typename = __typename,
        baseRequest = baseRequest
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null baseRequest writes only __typename, matching the unlisted types on read.
      val baseRequest = value.baseRequest
      if (baseRequest != null) {
        BaseRequestImpl_ResponseAdapter.BaseRequest.toJson(writer, customScalarAdapters, baseRequest)
      }
    }
  }
}
