/*
 * Converts the ResetAndLoginMutation response to and from its Kotlin model. Data reads
 * authConnection through AuthConnection, which reads two token strings and a session object.
 * Session reads __typename, then rewinds and hands the whole object to the Auth_Session fragment
 * adapter. Only the session is wrapped as a buffered object, because only Session rewinds its
 * reader.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ResetAndLoginMutation
import com.dravono.apps.android.coreapi.fragment.Auth_SessionImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments")
object ResetAndLoginMutation_ResponseAdapter {
    object Data : Adapter<ResetAndLoginMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("authConnection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    ResetAndLoginMutation.Data {
            var authConnection: ResetAndLoginMutation.AuthConnection? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() without buffering is enough here because AuthConnection reads straight
                    // through and never rewinds.
                    0 ->
                        authConnection =
                            AuthConnection.obj().fromJson(reader,
                                customScalarAdapters)
                    else -> break@loop
                }
            }

            // authConnection is required; if it is absent, !! throws NullPointerException.
            return ResetAndLoginMutation.Data(
                authConnection = authConnection!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value:
            ResetAndLoginMutation.Data
        ) {
            writer.name("authConnection")
            AuthConnection.obj().toJson(writer, customScalarAdapters,
                value.authConnection)
        }
    }

    object AuthConnection : Adapter<ResetAndLoginMutation.AuthConnection> {
        /**
         * Indexes 0, 1 and 2 in the when below follow this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken", "session")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    ResetAndLoginMutation.AuthConnection {
            var accessToken: String? = null
            var refreshToken: String? = null
            var session: ResetAndLoginMutation.Session? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accessToken = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                    // refreshToken is nullable: both a JSON null and an absent field leave it
                    // null, and no !! is applied to it below.
                    1 -> refreshToken = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    // Buffered so that Session can rewind to the start of this object.
                    2 ->
                        session =
                            Session.obj(true).fromJson(reader,
                                customScalarAdapters)
                    else -> break@loop
                }
            }

            // accessToken and session are required and throw NullPointerException through !! when
            // missing, while refreshToken is passed on as read.
            return ResetAndLoginMutation.AuthConnection(
                accessToken = accessToken!!,
                refreshToken = refreshToken,
                session = session!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value:
            ResetAndLoginMutation.AuthConnection
        ) {
            writer.name("accessToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

            // A null refreshToken is written as a JSON null rather than left out.
            writer.name("refreshToken")
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.refreshToken)

            writer.name("session")
            Session.obj(true).toJson(writer, customScalarAdapters,
                value.session)
        }
    }

    /**
     * Unlike the request adapters, Session parses its fragment whatever the type name is, so every
     * session read here carries an Auth_Session.
     */
    object Session : Adapter<ResetAndLoginMutation.Session> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    ResetAndLoginMutation.Session {
            var __typename: String? = null

            reader@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break@reader
                }
            }

            // Needs the buffered reader set up by AuthConnection. Rewinding lets the fragment
            // adapter read __typename and the fields skipped above.
            reader.rewind()
            val auth_Session =
                Auth_SessionImpl_ResponseAdapter.Auth_Session.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment is parsed, so a missing one throws
            // NullPointerException at this point.
            return ResetAndLoginMutation.Session(
                __typename = __typename!!,
                auth_Session = auth_Session
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value:
            ResetAndLoginMutation.Session
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written into the same object after __typename.
            Auth_SessionImpl_ResponseAdapter.Auth_Session.toJson(writer, customScalarAdapters,
                value.auth_Session)
        }
    }
}
