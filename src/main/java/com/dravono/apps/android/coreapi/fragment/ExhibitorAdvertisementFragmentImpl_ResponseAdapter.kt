/*
 * Reads and writes ExhibitorAdvertisementFragment values as JSON, with a second adapter for the
 * nested exhibitor object. The outer fromJson loops over keys through selectName and hands
 * "exhibitor" to the Exhibitor adapter wrapped by obj(). That wrapper opens and closes the nested
 * object around the inner adapter's field handling. toJson mirrors this, writing id, imageUrl and
 * exhibitor in that order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

internal object ExhibitorAdvertisementFragmentImpl_ResponseAdapter {
  object ExhibitorAdvertisementFragment :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment> {
    /**
     * Each entry's position is the when branch it selects, so "imageUrl" yields 1 and is read with
     * StringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "imageUrl",
        "exhibitor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment {
      var id: String? = null
      var imageUrl: String? = null
      var exhibitor: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment.Exhibitor? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          // imageUrl uses the non-nullable StringAdapter, which matches its non-null type in the
          // fragment.
          1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> exhibitor =
              Exhibitor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A missing id, imageUrl or exhibitor makes the matching !!
      // throw NullPointerException when the fragment is built.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment(
        id = id!!,
        imageUrl = imageUrl!!,
        exhibitor = exhibitor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("exhibitor")
      // obj() writes the braces of the nested object, and the Exhibitor adapter itself emits only
      // the id field inside them.
      Exhibitor.obj().toJson(writer, customScalarAdapters,
          value.exhibitor)
    }
  }

  /**
   * Handles only the exhibitor's id, and any selectName result other than 0 ends the read loop.
   * The id is decoded and encoded through the adapter that customScalarAdapters holds for
   * GraphQLID.type.
   */
  object Exhibitor :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment.Exhibitor {
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment.Exhibitor(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment.Exhibitor
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)
    }
  }
}
