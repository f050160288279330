/*
 * Parses and writes the JSON response of MeQuery. Data holds an optional me object. Me requires
 * both an account, which Account reads as a single hasPassword flag, and a user. User is
 * polymorphic: it reads __typename first and, only for Core_SelfUser, rewinds and lets
 * OnCore_SelfUser read the object again; OnCore_SelfUser in turn rewinds once more for
 * BasicPersonInfoImpl_ResponseAdapter. Each of these rewinds depends on User being read through
 * obj(true), which buffers that object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.MeQuery
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID

object MeQuery_ResponseAdapter {

  /**
   * @see [Me]
   */
  object Data : Adapter<MeQuery.Data> {

    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Data {
      var me_: MeQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets me be JSON null. Because me_ is never force-unwrapped, an absent me
          // key also yields a null me rather than an error.
          0 -> me_ = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeQuery.Data(
        me=me_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * @see [Account]
   * @see [User]
   */
  object Me : Adapter<MeQuery.Me> {

    /**
     * Index 0 maps to account and index 1 to user in the when below, so reordering this list
     * without the branches would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("account", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Me {
      var account_: MeQuery.Account? = null
      var user_: MeQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> account_ = Account.obj().fromJson(reader, customScalarAdapters)
          // Only user is buffered, because User and OnCore_SelfUser rewind its object; account is
          // read in a single forward pass.
          1 -> user_ = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are force-unwrapped, so a response missing either account or user throws
      // NullPointerException here.
      return MeQuery.Me(
        account=account_!!,
        user=user_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Me) {
      writer.name("account")
      Account.obj().toJson(writer, customScalarAdapters, value.account)
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<MeQuery.User> {

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onCore_SelfUser: MeQuery.OnCore_SelfUser? = null
      // check throws IllegalStateException with this message when the object had no __typename,
      // before the type test below runs.
      check(__typename != null) { "__typename was not found" }
      // The Core_SelfUser fields are only read when the typename matches
      if (possibleTypes(
              "Core_SelfUser"
          ).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        // For {"__typename":"Core_SelfUser","id":"5"} the condition holds and the whole object is
        // re-read from its start. For any other typename, the reader stays where the loop left it
        // and onCore_SelfUser remains null.
        reader.rewind()
        onCore_SelfUser = OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      }

      return MeQuery.User(
        __typename = __typename,
        onCore_SelfUser = onCore_SelfUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the Core_SelfUser branch writes extra fields, so any other typename serialises as
      // __typename alone.
      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.BasicPersonInfo]
   */
  object OnCore_SelfUser : Adapter<MeQuery.OnCore_SelfUser> {

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "primaryEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.OnCore_SelfUser {
      var __typename: String? = null
      var id: String? = null
      var primaryEmail: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id uses the adapter registered for the GraphQLID custom scalar and is required by the
          // !! below, while primaryEmail accepts null.
          1 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          2 -> primaryEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The second rewind hands the same object to the BasicPersonInfo fragment adapter, which
      // parses it independently of the fields just read.
      reader.rewind()
      val basicPersonInfo = BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader, customScalarAdapters)

      return MeQuery.OnCore_SelfUser(
        __typename = __typename!!,
        id = id!!,
        primaryEmail = primaryEmail,
        basicPersonInfo = basicPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.OnCore_SelfUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryEmail)
      // After the three named fields, the fragment adapter appends its own output to the same JSON
      // object.
      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters, value.basicPersonInfo)
    }
  }

  object Account : Adapter<MeQuery.Account> {

    val RESPONSE_NAMES: List<String> = listOf("hasPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Account {
      var hasPassword_: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasPassword_ = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasPassword must be present and non-null. A missing key leaves hasPassword_ null, and the
      // !! then throws.
      return MeQuery.Account(
        hasPassword=hasPassword_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Account) {
      writer.name("hasPassword")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPassword)
    }
  }
}
