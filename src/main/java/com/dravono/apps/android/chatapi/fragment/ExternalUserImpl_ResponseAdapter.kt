/*
 * Reads and writes ExternalUser as JSON for Apollo. fromJson loops over the fields of the current
 * object and uses each field's index in RESPONSE_NAMES to pick a local variable. It builds the
 * data class once selectName stops returning a matching index. toJson writes the seven fields in
 * list order without opening or closing the object, which is left to the caller.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExternalUserImpl_ResponseAdapter {
  object ExternalUser : Adapter<com.dravono.apps.android.chatapi.fragment.ExternalUser> {
    /**
     * Order matters here because the when branches in fromJson use these indexes. "organization"
     * at index 4 lands in organization, and inserting a name would shift every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "firstName",
      "lastName",
      "jobTitle",
      "organization",
      "pictureUrl",
      "displayName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ExternalUser {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var pictureUrl: String? = null
      var displayName: String? = null

      // Fields may arrive in any order, and the loop ends as soon as selectName returns a value
      // outside 0 to 6.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The name, job, organization and picture fields accept JSON null, and they stay null
          // when their key never appears.
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and displayName are forced with !!, so a response missing either one throws here.
      return com.dravono.apps.android.chatapi.fragment.ExternalUser(
        id = id!!,
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,
        organization = organization,
        pictureUrl = pictureUrl,
        displayName = displayName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ExternalUser,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
