/*
 * Parses and rewrites the login mutation's response: Data holds an authConnection, which holds two
 * tokens and a session, and the session's remaining fields come from the shared session fragment
 * adapter. Each fromJson loops over selectName, storing matched fields until a non-matching result
 * ends the loop. It then throws a NullPointerException through !! if a required field never
 * arrived. The session object is read twice, once for __typename and once by the fragment adapter
 * after a rewind, which is why its adapter is always obtained with obj(true).
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.LoginSecretMutation
import com.dravono.apps.android.coreapi.fragment.Auth_SessionImpl_ResponseAdapter

public object LoginSecretMutation_ResponseAdapter {
  public object Data : Adapter<LoginSecretMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("authConnection")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginSecretMutation.Data {
      var authConnection: LoginSecretMutation.AuthConnection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is required, so a missing authConnection key makes the !! below
          // throw.
          0 -> authConnection = AuthConnection.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoginSecretMutation.Data(
        authConnection = authConnection!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginSecretMutation.Data,
    ) {
      writer.name("authConnection")
      AuthConnection.obj().toJson(writer, customScalarAdapters, value.authConnection)
    }
  }

  public object AuthConnection : Adapter<LoginSecretMutation.AuthConnection> {
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken", "session")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginSecretMutation.AuthConnection {
      var accessToken: String? = null
      var refreshToken: String? = null
      var session: LoginSecretMutation.Session? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // refreshToken is the only nullable field; it stays null both when the key is absent and
          // when its JSON value is null.
          1 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering is needed because the Session adapter rewinds the reader, and an unbuffered
          // stream could not be read a second time.
          2 -> session = Session.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoginSecretMutation.AuthConnection(
        accessToken = accessToken!!,
        refreshToken = refreshToken,
        session = session!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginSecretMutation.AuthConnection,
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      // The key is written even when the token is null, producing an explicit JSON null.
      writer.name("refreshToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("session")
      Session.obj(true).toJson(writer, customScalarAdapters, value.session)
    }
  }

  public object Session : Adapter<LoginSecretMutation.Session> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginSecretMutation.Session {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the session object, so the fragment adapter sees
      // every field, including those this loop passed over.
      reader.rewind()
      val auth_Session = Auth_SessionImpl_ResponseAdapter.Auth_Session.fromJson(reader,
          customScalarAdapters)

      return LoginSecretMutation.Session(
        __typename = __typename!!,
        auth_Session = auth_Session
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginSecretMutation.Session,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Auth_SessionImpl_ResponseAdapter.Auth_Session.toJson(writer, customScalarAdapters,
          value.auth_Session)
    }
  }
}
