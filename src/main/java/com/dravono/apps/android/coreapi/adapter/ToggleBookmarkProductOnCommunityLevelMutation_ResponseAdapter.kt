/*
 * Converts the JSON response of the community-level product bookmark toggle mutation to Data and
 * back. Data reads the product object through Product, which reads the product id and its
 * community-level bookmark flag. Unlike the event-level exhibitor response, both Product fields
 * are required, so decoding fails when either one is missing.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnCommunityLevelMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter {
  object Data : Adapter<ToggleBookmarkProductOnCommunityLevelMutation.Data> {
    /**
     * selectName returns a key's index in this list, and the single branch 0 in fromJson relies on
     * that.
     */
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProductOnCommunityLevelMutation.Data {
      var product: ToggleBookmarkProductOnCommunityLevelMutation.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ToggleBookmarkProductOnCommunityLevelMutation.Data(
        product = product!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProductOnCommunityLevelMutation.Data) {
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<ToggleBookmarkProductOnCommunityLevelMutation.Product> {
    /**
     * "id" is index 0 and "isBookmarkedOnCommunityLevel" is index 1, matching the two branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isBookmarkedOnCommunityLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProductOnCommunityLevelMutation.Product {
      var id: kotlin.String? = null
      var isBookmarkedOnCommunityLevel: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          // BooleanAdapter expects a plain JSON boolean, unlike the NullableBooleanAdapter used
          // for the exhibitor flag.
          1 -> isBookmarkedOnCommunityLevel = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are forced with !!, so a response missing either key throws
      // NullPointerException here. For example, {"id":"p1"} alone fails on
      // isBookmarkedOnCommunityLevel.
      return ToggleBookmarkProductOnCommunityLevelMutation.Product(
        id = id!!,
        isBookmarkedOnCommunityLevel = isBookmarkedOnCommunityLevel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProductOnCommunityLevelMutation.Product) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("isBookmarkedOnCommunityLevel")
      // Keys are written in the same order fromJson matches them, so fromJson can read back a
      // Product written here.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarkedOnCommunityLevel)
    }
  }
}
