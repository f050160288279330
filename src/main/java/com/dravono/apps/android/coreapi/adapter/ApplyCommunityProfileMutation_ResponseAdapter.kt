/*
 * Converts the JSON response of ApplyCommunityProfileMutation into its Data and User objects and
 * back. Data reads the single "user" field and hands that object to User through obj(true), which
 * buffers the object. User first picks out "__typename", then rewinds the buffered object so the
 * BasicPersonInfo fragment adapter can read the same fields again. One JSON object therefore
 * yields both the typename and the fragment. Writing mirrors this, with the fragment's fields
 * written into the same object right after "__typename".
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ApplyCommunityProfileMutation
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter

public object ApplyCommunityProfileMutation_ResponseAdapter {
  public object Data : Adapter<ApplyCommunityProfileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyCommunityProfileMutation.Data {
      var _user: ApplyCommunityProfileMutation.User? = null

      // selectName returns the index of the next known field and skips any others. The loop ends
      // on any other result, which comes when the object has no fields left. A response without
      // "user" leaves _user null, and the !! below then throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole user object, and that buffering is what allows
          // User.fromJson to call rewind.
          0 -> _user = ApplyCommunityProfileMutation_ResponseAdapter.User.obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ApplyCommunityProfileMutation.Data(
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyCommunityProfileMutation.Data
    ) {
      writer.name("user")
      ApplyCommunityProfileMutation_ResponseAdapter.User.obj(true)
          .toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<ApplyCommunityProfileMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyCommunityProfileMutation.User {
      var _0__typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val __fragment_basicPersonInfo =
          BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader, customScalarAdapters)

      return ApplyCommunityProfileMutation.User(
        __typename = _0__typename!!,
        basicPersonInfo = __fragment_basicPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyCommunityProfileMutation.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written here. The fragment adapter adds its own fields to the object that
      // the obj(true) wrapper opened, after __typename.
      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters,
          value.basicPersonInfo)
    }
  }
}
