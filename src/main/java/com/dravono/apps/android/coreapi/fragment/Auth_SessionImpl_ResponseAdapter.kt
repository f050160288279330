/*
 * Converts an auth session between JSON and the Auth_Session model through three adapters:
 * session, then User, then a list of Email. Each nested level is wrapped with obj() or list(), so
 * the inner adapter only sees the fields inside its object or array. Reading accepts keys in any
 * order, while writing emits them in a fixed order. The same customScalarAdapters is passed down
 * every level, so session and user ids resolve GraphQLID through one lookup.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

object Auth_SessionImpl_ResponseAdapter {

  object Auth_Session : Adapter<com.dravono.apps.android.coreapi.fragment.Auth_Session> {
    /**
     * A name's position here is the index selectName returns, so the when branches below rely on
     * this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Auth_Session {
      var id: String? = null
      var user: com.dravono.apps.android.coreapi.fragment.Auth_Session.User? = null
      // Keys may come in any order: for {"user":{…},"id":"s1"} selectName yields 1, then 0, and a
      // result matching no branch ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its variable null, and !! then throws
      // NullPointerException instead of building a partial session.
      return com.dravono.apps.android.coreapi.fragment.Auth_Session(
        id = id!!,
        user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Auth_Session
    ) {
      // No object is opened here; the caller or an obj() wrapper does that, so only name/value
      // pairs are written.
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Email : Adapter<com.dravono.apps.android.coreapi.fragment.Auth_Session.Email> {
    val RESPONSE_NAMES: List<String> = listOf("address", "isPrimary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Auth_Session.Email {
      var address: String? = null
      var isPrimary: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a missing address or isPrimary makes !! throw.
      return com.dravono.apps.android.coreapi.fragment.Auth_Session.Email(
        address = address!!,
        isPrimary = isPrimary!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Auth_Session.Email
    ) {
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("isPrimary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
    }
  }

  object User : Adapter<com.dravono.apps.android.coreapi.fragment.Auth_Session.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "hasPassword", "emails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Auth_Session.User {
      var id: String? = null
      var hasPassword: Boolean? = null
      var emails: List<com.dravono.apps.android.coreapi.fragment.Auth_Session.Email>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> hasPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // An empty JSON array gives an empty list, which passes the !! check below; only a
          // missing key leaves null.
          2 -> emails =
              Auth_SessionImpl_ResponseAdapter.Email.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.Auth_Session.User(
        id = id!!,
        hasPassword = hasPassword!!,
        emails = emails!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Auth_Session.User
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)

      writer.name("hasPassword")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPassword)

      writer.name("emails")
      // Writes an array with one nested object per Email, in list order.
      Auth_SessionImpl_ResponseAdapter.Email.obj().list().toJson(writer,
          customScalarAdapters, value.emails)
    }
  }
}
