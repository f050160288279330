/*
 * Converts the response of ToggleBookmarkExhibitorOnCommunityLevelMutation to and from JSON. Data
 * holds one required exhibitor object. Exhibitor reads its id through the adapter registered for
 * GraphQLID and also reads a bookmark flag that may be null. Each fromJson gathers fields by their
 * index in RESPONSE_NAMES before building the model, and toJson writes them back in list order.
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "unused"
)

package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnCommunityLevelMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter {
  object Data : Adapter<ToggleBookmarkExhibitorOnCommunityLevelMutation.Data> {
    val RESPONSE_NAMES = listOf("exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnCommunityLevelMutation.Data {
      var exhibitor:ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // exhibitor is not wrapped in nullable(), so the model always holds one, and a missing
          // field throws at the !! below.
          0 -> exhibitor = Exhibitor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ToggleBookmarkExhibitorOnCommunityLevelMutation.Data(
        exhibitor = exhibitor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnCommunityLevelMutation.Data) {
      writer.name("exhibitor")
      Exhibitor.obj().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  object Exhibitor : Adapter<ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor> {
    /**
     * Index 0 is id and index 1 is the bookmark flag, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("id", "isBookmarkedOnCommunityLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor {
      var id:String? = null
      var isBookmarkedOnCommunityLevel:Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is resolved through the adapter that customScalarAdapters holds for GraphQLID.type,
          // and the value is handled as a String here.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts a JSON null, so the flag can be null as well as true or
          // false.
          1 -> isBookmarkedOnCommunityLevel =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws at the !!, while a missing isBookmarkedOnCommunityLevel simply stays
      // null.
      return ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor(
        id = id!!,
        isBookmarkedOnCommunityLevel = isBookmarkedOnCommunityLevel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor) {
      writer.name("id")
      // The same registered GraphQLID adapter is used for writing, so id round-trips through one
      // conversion.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("isBookmarkedOnCommunityLevel")
      // A null flag is written as a JSON null rather than left out, so the key is always present
      // in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarkedOnCommunityLevel)
    }
  }
}
