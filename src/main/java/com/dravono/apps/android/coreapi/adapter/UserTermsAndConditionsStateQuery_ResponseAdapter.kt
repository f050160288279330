/*
 * Converts the UserTermsAndConditionsStateQuery response between JSON and the Data, User and
 * OnCore_SelfUser objects. Data passes its user field to User. User first reads only __typename.
 * If that type matches Core_SelfUser, User rewinds the reader to the start of the same JSON object
 * and lets OnCore_SelfUser read termsAgreedOn from it. That rewind depends on Data wrapping User
 * with obj(true). When writing, User emits __typename and then, if the fragment is present, the
 * fragment's fields into the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UserTermsAndConditionsStateQuery
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

/**
 * @see [UserTermsAndConditionsStateQuery]
 */
object UserTermsAndConditionsStateQuery_ResponseAdapter {
  /**
   * @see [UserTermsAndConditionsStateQuery.Data]
   */
  object Data : Adapter<UserTermsAndConditionsStateQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTermsAndConditionsStateQuery.Data {
      var user: UserTermsAndConditionsStateQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole user object before User reads it, and this buffering is
          // what allows User to call reader.rewind() later.
          0 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserTermsAndConditionsStateQuery.Data(
        user = user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserTermsAndConditionsStateQuery.Data
    ) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @see [UserTermsAndConditionsStateQuery.User]
   */
  object User : Adapter<UserTermsAndConditionsStateQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTermsAndConditionsStateQuery.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onCore_SelfUser: UserTermsAndConditionsStateQuery.OnCore_SelfUser? = null

      // A response without __typename cannot be checked against the fragment's type condition, so
      // it is rejected here.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // The check passes only when __typename satisfies the Core_SelfUser condition. For example,
      // "Core_SelfUser" yields a filled onCore_SelfUser, while a typename that does not match
      // leaves it null.
      if (possibleTypes("Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed this object's fields, so the reader goes back to the
        // start of the object and the fragment adapter can read them again.
        reader.rewind()
        onCore_SelfUser = OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      }

      return UserTermsAndConditionsStateQuery.User(
        __typename = __typename,
        onCore_SelfUser = onCore_SelfUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserTermsAndConditionsStateQuery.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object as __typename, not under a
      // nested key.
      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  /**
   * @see [UserTermsAndConditionsStateQuery.OnCore_SelfUser]
   */
  object OnCore_SelfUser : Adapter<UserTermsAndConditionsStateQuery.OnCore_SelfUser> {
    val RESPONSE_NAMES: List<String> = listOf("termsAgreedOn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTermsAndConditionsStateQuery.OnCore_SelfUser {
      var termsAgreedOn: ZonedDateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The date-time value is converted by the adapter that customScalarAdapters holds for
          // Core_DateTime, and a JSON null gives a null termsAgreedOn.
          0 -> termsAgreedOn = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserTermsAndConditionsStateQuery.OnCore_SelfUser(
        termsAgreedOn = termsAgreedOn
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserTermsAndConditionsStateQuery.OnCore_SelfUser
    ) {
      writer.name("termsAgreedOn")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.termsAgreedOn)
    }
  }
}
