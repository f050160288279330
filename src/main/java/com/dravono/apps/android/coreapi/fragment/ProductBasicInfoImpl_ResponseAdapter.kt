/*
 * Converts the ProductBasicInfo fragment between JSON and its data class, in both directions. The
 * top adapter reads each field by name into a local variable and hands the nested category and
 * community objects to their own small adapters through obj(). It then builds the result and fails
 * on any missing required field. toJson writes the same seven fields in a fixed order with the
 * same adapters. IDs go through the adapter registered for the GraphQLID scalar, so the
 * CustomScalarAdapters passed in decides how they are read and written.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

internal object ProductBasicInfoImpl_ResponseAdapter {

  /**
   * Each index in RESPONSE_NAMES matches a branch in fromJson, from 0 for id to 6 for
   * isBookmarkedOnCommunityLevel, so the list and the branches must change together.
   */
  object ProductBasicInfo : Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfo> {
    val RESPONSE_NAMES = listOf("id", "name", "imageUrl", "description", "category", "community", "isBookmarkedOnCommunityLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductBasicInfo {
      var _id: String? = null
      var _name: String? = null
      var _imageUrl: String? = null
      var _description: String? = null
      var _category: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category? = null
      var _community: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community? = null
      var _isBookmarkedOnCommunityLevel: Boolean? = null
      while(true) {
        // Matching is by name, so JSON that puts community before id parses the same way. When
        // selectName yields no index in the list, the else branch ends the loop and any unset
        // variable stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a Kotlin String but is read through the GraphQLID scalar adapter, here and in
          // Community alike.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null for imageUrl and description, unlike the
          // StringAdapter used for name.
          2 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // category may be null, so its object adapter is wrapped with nullable(). community on
          // the next line is required and is not wrapped. Neither uses buffered obj, because
          // neither nested adapter rewinds the reader.
          4 -> _category = com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter.Category.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _community = com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter.Community.obj().fromJson(reader, customScalarAdapters)
          6 -> _isBookmarkedOnCommunityLevel = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, name, community or isBookmarkedOnCommunityLevel makes its !! throw
      // NullPointerException. The three optional fields are passed on as they were read, null
      // included.
      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfo(
        id = _id!!,
        name = _name!!,
        imageUrl = _imageUrl,
        description = _description,
        category = _category,
        community = _community!!,
        isBookmarkedOnCommunityLevel = _isBookmarkedOnCommunityLevel!!
      )
    }

    /**
     * Writes every field by name in RESPONSE_NAMES order, and the nullable adapters write an
     * explicit null when imageUrl, description or category is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("category")
      com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter.Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("community")
      com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter.Community.obj().toJson(writer, customScalarAdapters, value.community)
      writer.name("isBookmarkedOnCommunityLevel")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarkedOnCommunityLevel)
    }
  }

  /**
   * Reads and writes only the community id through the GraphQLID scalar adapter, and a missing id
   * throws at the !! below.
   */
  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Category holds only a required name. When category itself is a JSON null, the parent's
   * nullable() wrapper returns null and this adapter is not reached.
   */
  object Category : Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category> {
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category {
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category(
        name = _name!!
      )
    }

    /**
     * Writes only the name field, because the braces around the object come from the obj() wrapper
     * that the parent uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
