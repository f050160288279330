/*
 * Converts the discard-community-profile mutation's JSON response, whose user object carries a
 * __typename plus the fields of the BasicPersonInfo fragment. User.fromJson reads __typename, then
 * rewinds and passes the same object to the fragment's adapter, so two adapters read the user's
 * keys. toJson writes __typename and then lets the fragment adapter add its own fields to the same
 * object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.DiscardCommunityProfileMutation
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter

public object DiscardCommunityProfileMutation_ResponseAdapter {
  public object Data : Adapter<DiscardCommunityProfileMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscardCommunityProfileMutation.Data {
      var user: DiscardCommunityProfileMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the user object through a buffered reader, which User.fromJson relies
          // on when it calls rewind.
          0 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscardCommunityProfileMutation.Data(
        user = user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DiscardCommunityProfileMutation.Data,
    ) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }

    public val RESPONSE_NAMES: List<String> = listOf("user")
  }

  public object User : Adapter<DiscardCommunityProfileMutation.User> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscardCommunityProfileMutation.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the user object, because the loop above has already
      // consumed its keys; the fragment adapter then reads them again from the beginning.
      reader.rewind()
      val basicPersonInfo = BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader,
          customScalarAdapters)

      // user is required at the Data level and __typename at this level, and each throws through
      // !! when absent.
      return DiscardCommunityProfileMutation.User(
        __typename = __typename!!,
        basicPersonInfo = basicPersonInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DiscardCommunityProfileMutation.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, because the fragment adapter writes its keys directly
      // into the user object that obj() opened.
      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters,
          value.basicPersonInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
