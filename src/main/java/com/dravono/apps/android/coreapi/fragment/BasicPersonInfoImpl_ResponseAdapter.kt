/*
 * Converts BasicPersonInfo between JSON and Kotlin objects for the Apollo runtime.
 * BasicPersonInfo.fromJson reads the known field names in any order into locals. It hands the
 * userInfo object to the UserInfo adapter, which captures __typename, rewinds to the start of that
 * object and passes it again to UserInfoImpl_ResponseAdapter. toJson writes the same fields in a
 * fixed order. The UserInfo fragment's fields are written inline after __typename in the same
 * object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BasicPersonInfoImpl_ResponseAdapter {
  object BasicPersonInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicPersonInfo> {
    /**
     * Order matters: selectName returns an index into this list, and the branches in fromJson are
     * keyed on those indexes, so 6 means userInfo.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "jobTitle", "organization",
        "photoUrl", "photoThumbnail", "userInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicPersonInfo {
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var photoUrl: String? = null
      var photoThumbnail: String? = null
      var userInfo: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.UserInfo? = null
      // Any result other than 0 to 6 ends the loop; a field absent from the JSON keeps its
      // starting null.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> photoThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object in buffered form, so the rewind inside
          // UserInfo.fromJson can read it a second time.
          6 -> userInfo = UserInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // userInfo!! throws a NullPointerException when the JSON had no userInfo key; the string
      // fields pass through as read, null included.
      return com.dravono.apps.android.coreapi.fragment.BasicPersonInfo(
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,
        organization = organization,
        photoUrl = photoUrl,
        photoThumbnail = photoThumbnail,
        userInfo = userInfo!!
      )
    }

    /**
     * Writes all seven keys even when a string is null, and sends userInfo through the same
     * obj(true) wrapper used when reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("photoThumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoThumbnail)
      writer.name("userInfo")
      UserInfo.obj(true).toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  object UserInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.UserInfo {
      var __typename: String? = null
      // Takes only __typename; any other result stops this scan.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Going back to the start of this object lets the UserInfo fragment adapter see every field,
      // including those the loop above passed over.
      reader.rewind()
      val userInfo = UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the object had no __typename.
      return com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.UserInfo(
        __typename = __typename!!,
        userInfo = userInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.UserInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name before this call, so the fragment's fields land in the same object as
      // __typename instead of under a key of their own.
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }
}
