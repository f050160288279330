/*
 * Converts the person-card value to and from JSON one field at a time. When reading, the outer
 * adapter asks selectName which listed name comes next, so keys can arrive in any order. It hands
 * each value to a string, nullable-string, ID custom-scalar or nested-object adapter, and stops at
 * the first result that matches no listed index. The nested presence adapter repeats this pattern
 * for its single field. When writing, both adapters emit every field in a fixed order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_UserPresenceStatusEnum_ResponseAdapter

object PersonCardFragmentImpl_ResponseAdapter {
  object PersonCardFragment :
      Adapter<com.dravono.apps.android.coreapi.fragment.PersonCardFragment> {
    /**
     * The position of each name here is the index that the fromJson when-branches match on, so
     * reordering this list remaps fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "firstName",
        "lastName",
        "jobTitle",
        "organization",
        "photoUrl",
        "userInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PersonCardFragment {
      // Each local starts as null so that a key that never appears stays null until the required
      // fields are checked at construction.
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var photoUrl: String? = null
      var userInfo: com.dravono.apps.android.coreapi.fragment.PersonCardFragment.UserInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is decoded by whichever adapter customScalarAdapters holds for the GraphQLID
          // type, then typed as String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads a nested JSON object through the UserInfo adapter, and nullable() lets a
          // JSON null yield null.
          6 -> userInfo = UserInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! on id, firstName and lastName throws if any of those keys was absent or unread. For
      // example, a response with no "lastName" fails here, while missing optional fields simply
      // stay null.
      return com.dravono.apps.android.coreapi.fragment.PersonCardFragment(
        id = id!!,
        firstName = firstName!!,
        lastName = lastName!!,
        jobTitle = jobTitle,
        organization = organization,
        photoUrl = photoUrl,
        userInfo = userInfo
      )
    }

    /**
     * This writes names and values only, so the caller must already have begun the enclosing JSON
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.PersonCardFragment
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("jobTitle")
      // Null optional fields are written as explicit JSON nulls rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("userInfo")
      UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  object UserInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.PersonCardFragment.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "presenceStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PersonCardFragment.UserInfo {
      var presenceStatus: Core_UserPresenceStatusEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum is decoded through its own response adapter, and a JSON null gives a null
          // status.
          0 -> presenceStatus = Core_UserPresenceStatusEnum_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing presenceStatus key is allowed and just leaves the status null.
      return com.dravono.apps.android.coreapi.fragment.PersonCardFragment.UserInfo(
        presenceStatus = presenceStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.PersonCardFragment.UserInfo
    ) {
      writer.name("presenceStatus")
      Core_UserPresenceStatusEnum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.presenceStatus)
    }
  }
}
