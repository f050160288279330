/*
 * Converts JSON to and from the Company fragment, reading and writing nine fields through one name
 * list. The id passes through whatever adapter customScalarAdapters holds for the GraphQLID
 * scalar, and userStatus passes through the Core_CompanyUserStatus adapter. The remaining fields
 * are read as nullable strings. fromJson requires id and userStatus and drops null tags, so it can
 * throw on incomplete input. As with CompanyFragment's adapter, the caller must open and close the
 * surrounding JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.dravono.apps.android.coreapi.type.Core_CompanyUserStatus
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CompanyUserStatus_ResponseAdapter

public object CompanyImpl_ResponseAdapter {
  public object Company : Adapter<com.dravono.apps.android.coreapi.fragment.Company> {
    /**
     * Positions in this list are the indices matched by the when branches in fromJson, with id at
     * 0 through userStatus at 8. Keep the list and the branches in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "description",
      "industry",
      "websiteUrl",
      "logoUrl",
      "size",
      "tags",
      "userStatus"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Company {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var industry: String? = null
      var websiteUrl: String? = null
      var logoUrl: String? = null
      var size: String? = null
      var tags: List<String?>? = null
      var userStatus: Core_CompanyUserStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID is a custom scalar, so its adapter is looked up in customScalarAdapters rather
          // than fixed here, and the String it produces depends on what was registered for
          // GraphQLID.type.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> industry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          8 -> userStatus = Core_CompanyUserStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If id or userStatus never appeared or came back null, the !! throws a NullPointerException
      // instead of returning a partial Company. A null tags value stays null, but null entries are
      // filtered out, so ["a", null, "b"] becomes ["a", "b"], and toJson later writes the list
      // without them.
      return com.dravono.apps.android.coreapi.fragment.Company(
        id = id!!,
        name = name,
        description = description,
        industry = industry,
        websiteUrl = websiteUrl,
        logoUrl = logoUrl,
        size = size,
        tags = tags?.filterNotNull(),
        userStatus = userStatus!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Company
    ) {
      writer.name("id")
      // Writing the id uses the same registered scalar adapter as reading it, so both directions
      // convert the ID the same way.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("industry")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.industry)

      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)

      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)

      writer.name("userStatus")
      Core_CompanyUserStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.userStatus)
    }
  }
}
