/*
 * Parses and writes the JSON response of SelfQuery with Apollo adapters, one object for each
 * selected object type. Data is the entry point: it passes authContext to AuthContext, which uses
 * Email for each list entry, and it passes the two nullable user info objects to RequiredUserInfo
 * and AdditionalUserInfo. Those two read __typename first. If it matches Core_SelfUser, they
 * rewind the same JSON object and read it again with OnCore_SelfUser or OnCore_SelfUser1, so their
 * objects must be buffered. Every fromJson accepts keys in any order, while every toJson writes
 * them in one fixed order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.SelfQuery
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID

public object SelfQuery_ResponseAdapter {
  public object Data : Adapter<SelfQuery.Data> {
    /**
     * A key's position in this list is the branch number in fromJson, so reordering the list means
     * renumbering the when branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "authContext",
      "requiredUserInfo",
      "additionalUserInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfQuery.Data {
      var _authContext: SelfQuery.AuthContext? = null
      var _requiredUserInfo: SelfQuery.RequiredUserInfo? = null
      var _additionalUserInfo: SelfQuery.AdditionalUserInfo? = null
      // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
      // ends the loop; each variable keeps null until its key is read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _authContext = AuthContext.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so that RequiredUserInfo.fromJson can rewind() it, and
          // nullable() lets a JSON null through as a null field instead of entering the object.
          1 -> _requiredUserInfo =
              RequiredUserInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _additionalUserInfo =
              AdditionalUserInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing authContext key makes !! throw a NullPointerException, while the two user info
      // fields simply stay null when they are absent or null.
      return SelfQuery.Data(
        authContext = _authContext!!,
        requiredUserInfo = _requiredUserInfo,
        additionalUserInfo = _additionalUserInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfQuery.Data
    ) {
      writer.name("authContext")
      AuthContext.obj().toJson(writer, customScalarAdapters, value.authContext)
      writer.name("requiredUserInfo")
      // nullable() writes a JSON null when the value is null instead of calling into
      // RequiredUserInfo.
      RequiredUserInfo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.requiredUserInfo)
      writer.name("additionalUserInfo")
      AdditionalUserInfo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.additionalUserInfo)
    }
  }

  /**
   * Reads the authContext object, whose id, hasPassword flag and emails list are all required.
   */
  public object AuthContext : Adapter<SelfQuery.AuthContext> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "hasPassword",
      "emails",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfQuery.AuthContext {
      var _id: String? = null
      var _hasPassword: Boolean? = null
      var _emails: List<SelfQuery.Email>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a GraphQLID scalar, so its adapter is looked up in customScalarAdapters rather
          // than fixed here, and the value is carried as a String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _hasPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each entry goes through Email.obj(), and neither the list nor its entries are wrapped
          // in nullable().
          2 -> _emails = Email.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any key missing from the object leaves its variable null, and the matching !! throws.
      return SelfQuery.AuthContext(
        id = _id!!,
        hasPassword = _hasPassword!!,
        emails = _emails!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfQuery.AuthContext
    ) {
      writer.name("id")
      // Writes through the same GraphQLID adapter lookup that fromJson uses.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
          .toJson(writer, customScalarAdapters, value.id)
      writer.name("hasPassword")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPassword)
      writer.name("emails")
      Email.obj().list().toJson(writer, customScalarAdapters, value.emails)
    }
  }

  public object Email : Adapter<SelfQuery.Email> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "address",
      "isPrimary",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfQuery.Email {
      var _address: String? = null
      var _isPrimary: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: for example, {"address":"a"} without isPrimary throws at
      // _isPrimary!!.
      return SelfQuery.Email(
        address = _address!!,
        isPrimary = _isPrimary!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfQuery.Email
    ) {
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("isPrimary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
    }
  }

  public object RequiredUserInfo : Adapter<SelfQuery.RequiredUserInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfQuery.RequiredUserInfo {
      var __typename: String? = null
      var onCore_SelfUser: SelfQuery.OnCore_SelfUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which fields apply, so an object without it is rejected before any type
      // check.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The Core_SelfUser fields are read again from the start only when the type matches
      if (possibleTypes("Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // rewind() returns to the object's first key, which works because Data read this object
        // through obj(true).
        reader.rewind()
        onCore_SelfUser = OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      }
      // For example, __typename "Core_SelfUser" yields an OnCore_SelfUser carrying the id, while
      // any other type name leaves onCore_SelfUser null.
      return SelfQuery.RequiredUserInfo(
        __typename = __typename!!,
        onCore_SelfUser = onCore_SelfUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfQuery.RequiredUserInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The Core_SelfUser fields go into the same JSON object after __typename, with no key of
      // their own, matching how fromJson read them from that object.
      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  public object OnCore_SelfUser : Adapter<SelfQuery.OnCore_SelfUser> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfQuery.OnCore_SelfUser {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once the type has matched, id is required, and its absence throws at !!.
      return SelfQuery.OnCore_SelfUser(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfQuery.OnCore_SelfUser
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
          .toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object AdditionalUserInfo : Adapter<SelfQuery.AdditionalUserInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfQuery.AdditionalUserInfo {
      var __typename: String? = null
      var onCore_SelfUser: SelfQuery.OnCore_SelfUser1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The Core_SelfUser fields are read again from the start only when the type matches
      if (possibleTypes("Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // Unlike RequiredUserInfo, the matched branch here also carries preferences and the
        // BasicUserInfo fragment, both read by OnCore_SelfUser1.
        onCore_SelfUser = OnCore_SelfUser1.fromJson(reader, customScalarAdapters)
      }
      return SelfQuery.AdditionalUserInfo(
        __typename = __typename!!,
        onCore_SelfUser = onCore_SelfUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfQuery.AdditionalUserInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser1.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  /**
   * Holds __typename, preferences and a BasicUserInfo fragment, all taken from one and the same
   * JSON object.
   */
  public object OnCore_SelfUser1 : Adapter<SelfQuery.OnCore_SelfUser1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "preferences",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfQuery.OnCore_SelfUser1 {
      var __typename: String? = null
      var _preferences: SelfQuery.Preferences? = null
      // Assigned exactly once after the loop, before the return reads it.
      lateinit var basicUserInfo: BasicUserInfo
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _preferences = Preferences.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the second rewind of the same buffered object, so the fragment adapter starts
      // again from the first key and sees every key of the object, not only those left after this
      // loop.
      reader.rewind()
      basicUserInfo = BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader, customScalarAdapters)
      // __typename and preferences must both be present, or !! throws.
      return SelfQuery.OnCore_SelfUser1(
        __typename = __typename!!,
        preferences = _preferences!!,
        basicUserInfo = basicUserInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfQuery.OnCore_SelfUser1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("preferences")
      Preferences.obj().toJson(writer, customScalarAdapters, value.preferences)
      // The fragment writes its fields straight into this object after preferences, without a key
      // of its own.
      BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
    }
  }

  public object Preferences : Adapter<SelfQuery.Preferences> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "hidePresenceStatus",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfQuery.Preferences {
      var _hidePresenceStatus: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hidePresenceStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hidePresenceStatus is required, and a missing key throws at !!.
      return SelfQuery.Preferences(
        hidePresenceStatus = _hidePresenceStatus!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfQuery.Preferences
    ) {
      writer.name("hidePresenceStatus")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hidePresenceStatus)
    }
  }
}
