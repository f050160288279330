/*
 * Converts the JSON response of UserQuery, whose user object can be one of several concrete types,
 * to and from its Kotlin model. Data reads the nullable "user" object with buffering and passes it
 * to User, which reads __typename first. For each type condition that matches, User rewinds and
 * lets the matching OnCore_ adapter read the object again. That adapter reads __typename itself,
 * rewinds once more, and hands the rest to a fragment adapter. Writing reverses this path, and
 * every part writes into the one user object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.UserQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionUserImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PublicUserImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SelfUserImpl_ResponseAdapter

object UserQuery_ResponseAdapter {
  object User : Adapter<UserQuery.User> {
    /**
     * Only __typename is read directly here; every other field is left to the fragment adapters
     * after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.User {
      var __typename: String? = null
      // At most one of these three ends up non-null, because each condition below names a single
      // distinct type; for example, "Core_SelfUser" sets only onCore_SelfUser, and an unlisted
      // type leaves all three null.
      var onCore_PublicUser: UserQuery.OnCore_PublicUser? = null
      var onCore_ConnectionUser: UserQuery.OnCore_ConnectionUser? = null
      var onCore_SelfUser: UserQuery.OnCore_SelfUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with an IllegalStateException before any type condition is
      // tried.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each inline fragment is read again from the start when the type matches.
      if (possibleTypes("Core_PublicUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        // rewind works only because Data reads user with obj(true), which buffers the object.
        reader.rewind()
        onCore_PublicUser = OnCore_PublicUser.fromJson(reader, customScalarAdapters)
      }

      // Each matching branch rewinds on its own, so the order of these three blocks does not
      // change what each inline fragment reads.
      if (possibleTypes("Core_ConnectionUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_ConnectionUser = OnCore_ConnectionUser.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_SelfUser = OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      }

      // The !! cannot fail here because check already rejected a null __typename.
      return UserQuery.User(
          __typename = __typename!!,
          onCore_PublicUser = onCore_PublicUser,
          onCore_ConnectionUser = onCore_ConnectionUser,
          onCore_SelfUser = onCore_SelfUser
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the inline fragment that was filled is written, and its fields follow __typename in
      // the same object.
      if (value.onCore_PublicUser != null) {
        OnCore_PublicUser.toJson(writer, customScalarAdapters, value.onCore_PublicUser)
      }
      if (value.onCore_ConnectionUser != null) {
        OnCore_ConnectionUser.toJson(writer, customScalarAdapters, value.onCore_ConnectionUser)
      }
      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  object OnCore_PublicUser : Adapter<UserQuery.OnCore_PublicUser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.OnCore_PublicUser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A second pass from the start of the object lets the PublicUser fragment adapter read every
      // field it selects, not only __typename.
      reader.rewind()
      val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the field was absent; when reached through User, its presence is
      // already checked.
      return UserQuery.OnCore_PublicUser(
        __typename = __typename!!,
        publicUser = publicUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.OnCore_PublicUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters,
          value.publicUser)
    }
  }

  object OnCore_ConnectionUser : Adapter<UserQuery.OnCore_ConnectionUser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.OnCore_ConnectionUser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same two-pass read is used here, with the ConnectionUser fragment adapter filling the
      // remaining fields.
      reader.rewind()
      val connectionUser = ConnectionUserImpl_ResponseAdapter.ConnectionUser.fromJson(reader,
          customScalarAdapters)
      return UserQuery.OnCore_ConnectionUser(
        __typename = __typename!!,
        connectionUser = connectionUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.OnCore_ConnectionUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConnectionUserImpl_ResponseAdapter.ConnectionUser.toJson(writer, customScalarAdapters,
          value.connectionUser)
    }
  }

  object OnCore_SelfUser : Adapter<UserQuery.OnCore_SelfUser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.OnCore_SelfUser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same two-pass read is used here, with the SelfUser fragment adapter.
      reader.rewind()
      val selfUser = SelfUserImpl_ResponseAdapter.SelfUser.fromJson(reader, customScalarAdapters)
      return UserQuery.OnCore_SelfUser(
        __typename = __typename!!,
        selfUser = selfUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.OnCore_SelfUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its fields to the current object instead of opening a new one; the
      // braces come from the obj(true) wrapper in Data.
      SelfUserImpl_ResponseAdapter.SelfUser.toJson(writer, customScalarAdapters, value.selfUser)
    }
  }

  object Data : Adapter<UserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.Data {
      var user: UserQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object so User and the OnCore_ adapters can rewind it
          // repeatedly, and nullable() maps a JSON null user to null.
          0 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserQuery.Data(
        user = user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.Data
    ) {
      writer.name("user")
      // The same wrapper on output writes either the braces around User's fields or a JSON null.
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
