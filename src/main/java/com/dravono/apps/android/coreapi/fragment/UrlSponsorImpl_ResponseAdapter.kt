/*
 * Reads and writes UrlSponsor fragment data from one JSON object. fromJson collects __typename and
 * externalUrl, rewinds, and lets the Sponsor fragment adapter parse the same object into sponsor.
 * toJson writes the two fields and then hands the same writer to the Sponsor adapter.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlSponsorImpl_ResponseAdapter {
  object UrlSponsor : Adapter<com.dravono.apps.android.coreapi.fragment.UrlSponsor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UrlSponsor {
      var __typename: String? = null
      var externalUrl: String? = null
      while (true) {
        // Fields may come in any order: index 0 is __typename, 1 is externalUrl, and any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind the Sponsor adapter would start after the fields already consumed.
      reader.rewind()
      val sponsor = SponsorImpl_ResponseAdapter.Sponsor.fromJson(reader, customScalarAdapters)
      // __typename is required, so the !! throws if it was absent. A missing or null externalUrl
      // just stays null.
      return com.dravono.apps.android.coreapi.fragment.UrlSponsor(
        __typename = __typename!!,
        externalUrl = externalUrl,
        sponsor = sponsor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.UrlSponsor,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("externalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
      SponsorImpl_ResponseAdapter.Sponsor.toJson(writer, customScalarAdapters, value.sponsor)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "externalUrl")
  }
}
