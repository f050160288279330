/*
 * Converts the JSON response of RejectRequestMutation to and from its Kotlin model with Apollo
 * Kotlin adapters. Data reads two top-level fields and hands each to a nested adapter:
 * requestDecline goes to RequestDecline, which may pass on to OnCore_RequestInterface, and request
 * is a list whose elements go to Request, which may pass on to two fragment adapters. Both
 * polymorphic adapters read __typename first, then rewind the reader and parse the same object
 * again with each fragment whose type condition matches. For that reason their callers must wrap
 * them as buffered objects.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.RejectRequestMutation
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments")
object RejectRequestMutation_ResponseAdapter {
    object Data : Adapter<RejectRequestMutation.Data> {
        /**
         * Order matters here: selectName returns a position in this list, so in the when below
         * index 0 is requestDecline and index 1 is request.
         */
        val RESPONSE_NAMES: List<String> = listOf("requestDecline", "request")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    RejectRequestMutation.Data {
            var requestDecline: RejectRequestMutation.RequestDecline? = null
            var request: List<RejectRequestMutation.Request>? = null

            // Fields may arrive in any order, and selectName skips names not in the list. The loop
            // ends once it reports no further listed field, at the end of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so RequestDecline can rewind to its start after
                    // reading __typename.
                    0 ->
                        requestDecline =
                            RequestDecline.obj(true)
                                .fromJson(reader, customScalarAdapters)
                    // Each list element is buffered on its own, so Request rewinds only within its
                    // own element.
                    1 -> request =
                        Request.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required: if either was absent, !! throws NullPointerException
            // instead of building a partial Data.
            return RejectRequestMutation.Data(
                requestDecline = requestDecline!!,
                request = request!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value:
            RejectRequestMutation.Data
        ) {
            // Writes the fields with the same object wrappers used when reading, so fromJson can
            // parse the output back.
            writer.name("requestDecline")
            RequestDecline.obj(true).toJson(writer, customScalarAdapters,
                value.requestDecline)
            writer.name("request")
            Request.obj(true).list().toJson(writer,
                customScalarAdapters, value.request)
        }
    }

    /**
     * Reads one element of the request list, and its concrete type decides which fragments are
     * filled. For example, Core_ConnectionRequestReceived fills connectionRequest,
     * Core_MeetingRequestReceived fills meetingRequest, and any other type name leaves both null.
     */
    object Request : Adapter<RejectRequestMutation.Request> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    RejectRequestMutation.Request {
            var __typename: String? = null

            // Only __typename is read in this pass; all other fields are skipped here and read
            // later by the fragment adapters after a rewind.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break@loop
                }
            }

            val __typename_ = __typename
            // A missing __typename throws IllegalStateException, because without it no fragment
            // can be chosen.
            check(__typename_ != null) {
                "__typename was not found"
            }

            var fragment0: ConnectionRequest? = null
            // evaluate matches the type name against the listed type, also taking the operation
            // variables and adapter context. For example, __typename
            // Core_ConnectionRequestReceived makes this check true and the meeting check below
            // false.
            if (possibleTypes("Core_ConnectionRequestReceived").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename_,
                    customScalarAdapters.adapterContext, null)) {
                // Rewinds to the start of the buffered element so the fragment adapter sees every
                // field, including those skipped above.
                reader.rewind()
                fragment0 =
                    ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader,
                        customScalarAdapters)
            }

            var fragment1: MeetingRequest? = null
            if (possibleTypes("Core_MeetingRequestReceived").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename_,
                    customScalarAdapters.adapterContext, null)) {
                // Rewinds again because the first fragment parse, if it ran, left the reader at
                // the end of the object.
                reader.rewind()
                fragment1 =
                    MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader,
                        customScalarAdapters)
            }

            return RejectRequestMutation.Request(
                __typename = __typename_,
                connectionRequest = fragment0,
                meetingRequest = fragment1
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value:
            RejectRequestMutation.Request
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields are written into the same JSON object after __typename, not under a
            // name of their own. A null fragment writes nothing.
            if (value.connectionRequest != null) {
                ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.toJson(writer,
                    customScalarAdapters, value.connectionRequest)
            }

            if (value.meetingRequest != null) {
                MeetingRequestImpl_ResponseAdapter.MeetingRequest.toJson(writer,
                    customScalarAdapters, value.meetingRequest)
            }
        }
    }

    /**
     * Reads the requestDecline object. When __typename is one of the four listed request types,
     * the id is read through OnCore_RequestInterface; for any other type name,
     * onCore_RequestInterface stays null.
     */
    object RequestDecline : Adapter<RejectRequestMutation.RequestDecline> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    RejectRequestMutation.RequestDecline {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break@loop
                }
            }

            val __typename_ = __typename
            check(__typename_ != null) {
                "__typename was not found"
            }

            var onCore_RequestInterface: RejectRequestMutation.OnCore_RequestInterface? = null
            if (possibleTypes("Core_ConnectionRequestReceived",
                                                "Core_ConnectionRequestSent", "Core_MeetingRequestReceived",
                                                "Core_MeetingRequestSent").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename_,
                    customScalarAdapters.adapterContext, null)) {
                // This rewind relies on the buffered reader that Data sets up with obj(true).
                reader.rewind()
                onCore_RequestInterface =
                    OnCore_RequestInterface.fromJson(reader, customScalarAdapters)
            }

            return RejectRequestMutation.RequestDecline(
                __typename = __typename_,
                onCore_RequestInterface = onCore_RequestInterface
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value:
            RejectRequestMutation.RequestDecline
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            if (value.onCore_RequestInterface != null) {
                OnCore_RequestInterface.toJson(writer, customScalarAdapters,
                    value.onCore_RequestInterface)
            }
        }
    }

    /**
     * Reads the fields shared by the four request types; only id is kept.
     */
    object OnCore_RequestInterface : Adapter<RejectRequestMutation.OnCore_RequestInterface> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    RejectRequestMutation.OnCore_RequestInterface {
            var id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is decoded through whatever adapter customScalarAdapters holds for the
                    // GraphQLID scalar, typed here as String.
                    0 ->
                        id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }

            // A missing id throws NullPointerException through !!.
            return RejectRequestMutation.OnCore_RequestInterface(
                id = id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value:
            RejectRequestMutation.OnCore_RequestInterface
        ) {
            writer.name("id")
            customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
                value.id)
        }
    }
}
