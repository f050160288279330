/*
 * Reads and writes the advertisement fragment as a flat JSON object with three keys. The id goes
 * through the custom scalar adapter registered for GraphQLID. fromJson expects the reader to be
 * inside the object already, and toJson expects the caller to open and close it.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.GraphQLID

internal object RedirectUrlAdvertisementFragmentImpl_ResponseAdapter {
  object RedirectUrlAdvertisementFragment : Adapter<com.dravono.apps.android.coreapi.fragment.RedirectUrlAdvertisementFragment> {
    /**
     * selectName returns an index into this list, so 0 maps to id, 1 to imageUrl and 2 to
     * redirectUrl.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "imageUrl", "redirectUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.RedirectUrlAdvertisementFragment {
      var id: String? = null
      var imageUrl: String? = null
      var redirectUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id's JSON form is decided by the adapter registered for GraphQLID.type in
          // customScalarAdapters, which is looked up on every call.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> redirectUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key missing from the JSON leaves its variable null, and the !! then throws.
      return com.dravono.apps.android.coreapi.fragment.RedirectUrlAdvertisementFragment(
        id = id!!,
        imageUrl = imageUrl!!,
        redirectUrl = redirectUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.RedirectUrlAdvertisementFragment) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("redirectUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)
    }
  }
}
