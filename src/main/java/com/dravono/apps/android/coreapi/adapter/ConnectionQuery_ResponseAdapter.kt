/*
 * Parses and writes the JSON response of ConnectionQuery, whose connection may be null and whose
 * concrete type is chosen by __typename. Data reads the connection through a buffered adapter.
 * Connection reads __typename first, and then, for each of two type names, rewinds and lets the
 * matching inline-fragment adapter read the same object. That adapter rewinds once more for its
 * fragment implementation, and the buffered read is what allows these repeated rewinds. Writing
 * emits __typename and then only the branches that are present.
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
import com.dravono.apps.android.coreapi.ConnectionQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionContactImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionUserImpl_ResponseAdapter

object ConnectionQuery_ResponseAdapter {
  object OnCore_ConnectionContact : Adapter<ConnectionQuery.OnCore_ConnectionContact> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.OnCore_ConnectionContact {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewinds so the contact fragment adapter reads the whole object from its start, not just
      // the part after __typename.
      reader.rewind()
      val connectionContact = ConnectionContactImpl_ResponseAdapter.ConnectionContact.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the object has no __typename.
      return ConnectionQuery.OnCore_ConnectionContact(
        __typename = __typename!!,
        connectionContact = connectionContact
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.OnCore_ConnectionContact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The contact fragment's fields are written flat into the current object after __typename.
      ConnectionContactImpl_ResponseAdapter.ConnectionContact.toJson(writer, customScalarAdapters, value.connectionContact)
    }
  }

  object OnCore_ConnectionUser : Adapter<ConnectionQuery.OnCore_ConnectionUser> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.OnCore_ConnectionUser {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      reader.rewind()
      // The user branch mirrors the contact branch: a second read of the same object starts from
      // the beginning.
      val connectionUser = ConnectionUserImpl_ResponseAdapter.ConnectionUser.fromJson(reader, customScalarAdapters)

      return ConnectionQuery.OnCore_ConnectionUser(
        __typename = __typename!!,
        connectionUser = connectionUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.OnCore_ConnectionUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ConnectionUserImpl_ResponseAdapter.ConnectionUser.toJson(writer, customScalarAdapters, value.connectionUser)
    }
  }

  object Connection : Adapter<ConnectionQuery.Connection> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.Connection {
      // Both branches start as null, and each is filled only if __typename matches its type, so a
      // typename outside both types leaves a result that holds only __typename.
      var __typename: String? = null
      var onCore_ConnectionContact: ConnectionQuery.OnCore_ConnectionContact? = null
      var onCore_ConnectionUser: ConnectionQuery.OnCore_ConnectionUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // A missing __typename raises IllegalStateException with this message, because no branch can
      // be chosen without it.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // Each check takes a single type name, so for __typename "Core_ConnectionContact" only this
      // branch runs and onCore_ConnectionUser stays null.
      if (possibleTypes("Core_ConnectionContact").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The selectName loop has already consumed the object, so this rewind relies on Data
        // reading Connection through obj(true), which buffers it.
        reader.rewind()
        onCore_ConnectionContact = OnCore_ConnectionContact.fromJson(reader, customScalarAdapters)
      }
      // This check is evaluated independently of the contact check, not as an else branch, and it
      // rewinds on its own.
      if (possibleTypes("Core_ConnectionUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_ConnectionUser = OnCore_ConnectionUser.fromJson(reader, customScalarAdapters)
      }

      return ConnectionQuery.Connection(
        __typename = __typename,
        onCore_ConnectionContact = onCore_ConnectionContact,
        onCore_ConnectionUser = onCore_ConnectionUser,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.Connection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null branches are skipped, so only a present branch adds its fields after __typename.
      value.onCore_ConnectionContact?.let { OnCore_ConnectionContact.toJson(writer, customScalarAdapters, it) }
      value.onCore_ConnectionUser?.let { OnCore_ConnectionUser.toJson(writer, customScalarAdapters, it) }
    }
  }

  object Data : Adapter<ConnectionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "connection",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.Data {
      var connection: ConnectionQuery.Connection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null connection, and obj(true) buffers the object so
          // Connection.fromJson can rewind it.
          0 -> connection = Connection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so an absent "connection" key and a null one both produce a null
      // connection.
      return ConnectionQuery.Data(
        connection = connection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.Data) {
      writer.name("connection")
      Connection.obj(true).nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }
}
