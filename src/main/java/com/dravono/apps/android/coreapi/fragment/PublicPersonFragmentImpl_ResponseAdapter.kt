/*
 * Converts PublicPersonFragment to and from JSON through Apollo's Adapter interface. fromJson
 * accepts the fields in any order, collects them into local variables, and builds the data class
 * once the reader yields no further known name. toJson writes all seven fields in a fixed order,
 * including nulls. RESPONSE_NAMES maps JSON keys to the indexes matched in fromJson.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PublicPersonFragmentImpl_ResponseAdapter {
  object PublicPersonFragment : Adapter<com.dravono.apps.android.coreapi.fragment.PublicPersonFragment> {
    /**
     * selectName returns a position in this list, such as 2 for "job", so reordering it requires
     * renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "lastName",
      "job",
      "organization",
      "biography",
      "photoUrl",
      "photoThumbnail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicPersonFragment {
      var _firstName: String? = null
      var _lastName: String? = null
      var _job: String? = null
      var _organization: String? = null
      var _biography: String? = null
      var _photoUrl: String? = null
      var _photoThumbnail: String? = null
      // Any selectName result outside 0..6 ends the loop, and fields never seen stay null. If a
      // key repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An explicit JSON null and an absent key both leave the property null.
          0 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _job = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _photoThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No property is required, so an empty object yields a fragment whose seven properties are
      // all null.
      return com.dravono.apps.android.coreapi.fragment.PublicPersonFragment(
        firstName = _firstName,
        lastName = _lastName,
        job = _job,
        organization = _organization,
        biography = _biography,
        photoUrl = _photoUrl,
        photoThumbnail = _photoThumbnail
      )
    }

    /**
     * Emits only name/value pairs with no beginObject or endObject, so the enclosing object is
     * opened and closed outside this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicPersonFragment) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("job")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.job)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("photoThumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoThumbnail)
    }
  }
}
