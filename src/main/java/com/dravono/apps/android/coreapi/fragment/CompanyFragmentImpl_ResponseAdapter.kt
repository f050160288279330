/*
 * Converts JSON to and from CompanyFragment. fromJson walks the names of the current JSON object,
 * matches each one against RESPONSE_NAMES and stores its value in a local, then builds the
 * fragment from whatever it found. toJson writes the eight fields back out under the same names,
 * in list order. Neither method opens or closes the JSON object, so the caller must place the
 * reader inside the object and wrap the writer's output in one.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

public object CompanyFragmentImpl_ResponseAdapter {
  public object CompanyFragment : Adapter<com.dravono.apps.android.coreapi.fragment.CompanyFragment> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches in
     * fromJson expect name at 0 through websiteUrl at 7. Reordering or inserting an entry without
     * renumbering those branches stores values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "description",
      "industry",
      "size",
      "skills",
      "logoUrl",
      "logoThumbnail",
      "websiteUrl"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.CompanyFragment {
      // Each local starts as null, so a field missing from the response stays null in the result
      // instead of causing a failure.
      var name: String? = null
      var description: String? = null
      var industry: String? = null
      var size: String? = null
      var skills: List<String?>? = null
      var logoUrl: String? = null
      var logoThumbnail: String? = null
      var websiteUrl: String? = null

      while (true) {
        // Trace: for {"size":"M","name":"Acme"} selectName yields 3 and then 0, which sets size
        // and then name. The next result outside 0 to 7 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> industry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Null entries inside the skills array are kept as they are, unlike tags in the Company
          // adapter.
          4 -> skills = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> logoThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.CompanyFragment(
        name = name,
        description = description,
        industry = industry,
        size = size,
        skills = skills,
        logoUrl = logoUrl,
        logoThumbnail = logoThumbnail,
        websiteUrl = websiteUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.CompanyFragment
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("industry")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.industry)

      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("skills")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.skills)

      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

      writer.name("logoThumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoThumbnail)

      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
    }
  }
}
