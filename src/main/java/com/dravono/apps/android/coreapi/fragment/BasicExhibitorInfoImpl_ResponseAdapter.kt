/*
 * Converts the JSON of an exhibitor record to and from Kotlin objects, with one adapter object for
 * each nested type. The outer BasicExhibitorInfo adapter reads each known key into a local
 * variable. It hands groupBy, banner and community to the nested GroupBy, Banner and Community
 * adapters, wrapped by obj(), and builds the immutable result once the key loop ends. Writing
 * walks the same fields in a fixed order. A required key that never appears fails only when the
 * result is built, after the rest of the object has been read.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

object BasicExhibitorInfoImpl_ResponseAdapter {
    /**
     * Adapter for [BasicExhibitorInfo.Community]
     */
    object Community : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community> {
        /**
         * selectName returns an index into this list, and the when branches below match on those
         * indexes, so the order here and the branch numbers must change together.
         */
        val RESPONSE_NAMES: List<String>  = listOf("id")

        /**
         * Never calls beginObject, so the reader must already be inside the object; callers reach
         * it through obj(), which opens and closes the object around this call.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community {
            var id: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id is parsed by whatever adapter the passed CustomScalarAdapters
                    // supplies for the GraphQLID scalar, so its parsing depends on that
                    // registration.
                    0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If "id" never appeared, the local is still null and the !! throws
            // NullPointerException here.
            return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community(
                id = id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community) {
            writer.name("id")
            customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Adapter for [BasicExhibitorInfo.Banner]
     */
    object Banner : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner> {
        val RESPONSE_NAMES: List<String>  = listOf("imageUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner {
            var imageUrl: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // imageUrl is optional: an absent key and a JSON null both give a Banner whose
            // imageUrl is null.
            return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner(
                imageUrl = imageUrl
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner) {
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        }
    }

    /**
     * Adapter for [BasicExhibitorInfo.GroupBy]
     */
    object GroupBy : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy> {
        val RESPONSE_NAMES: List<String>  = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy {
            var name: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike the nullable adapters, StringAdapter has no null case, so a JSON null
                    // for name does not produce a GroupBy.
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy(
                name = name!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Adapter for [BasicExhibitorInfo]
     */
    object BasicExhibitorInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo> {
        /**
         * Nine keys; each index matches a when branch in fromJson, for example "community" is 7
         * and "isBookmarkedOnCommunityLevel" is 8.
         */
        val RESPONSE_NAMES: List<String>  = listOf("id", "name", "description", "logoUrl", "type",
        "groupBy", "banner", "community", "isBookmarkedOnCommunityLevel")

        /**
         * Every local starts as null so that a missing key can be detected: optional fields stay
         * null in the result, while id, name and community are forced with !!. Example:
         * {"id":"42","name":"Acme","community":{"id":"7"}} yields description, logoUrl, type,
         * groupBy, banner and isBookmarkedOnCommunityLevel all null, and dropping "community"
         * throws when the result is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo {
            var id: String? = null
            var name: String? = null
            var description: String? = null
            var logoUrl: String? = null
            var type: String? = null
            var groupBy: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy? = null
            var banner: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner? = null
            var community: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community? = null
            var isBookmarkedOnCommunityLevel: Boolean? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a null GroupBy, and obj() opens and closes
                    // the nested object around GroupBy.fromJson.
                    5 -> groupBy = GroupBy.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    6 -> banner = Banner.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    // Community is wrapped in obj() but not in nullable(), so a JSON null here
                    // fails instead of yielding null.
                    7 -> community = Community.obj().fromJson(reader, customScalarAdapters)
                    8 -> isBookmarkedOnCommunityLevel = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo(
                id = id!!,
                name = name!!,
                description = description,
                logoUrl = logoUrl,
                type = type,
                groupBy = groupBy,
                banner = banner,
                community = community!!,
                isBookmarkedOnCommunityLevel = isBookmarkedOnCommunityLevel
            )
        }

        /**
         * Writes all nine keys in RESPONSE_NAMES order and writes JSON null for empty optional
         * fields instead of leaving them out. The caller must already have opened the enclosing
         * object, as obj() does.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo) {
            writer.name("id")
            customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("logoUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("groupBy")
            GroupBy.obj().nullable().toJson(writer, customScalarAdapters, value.groupBy)
            writer.name("banner")
            Banner.obj().nullable().toJson(writer, customScalarAdapters, value.banner)
            writer.name("community")
            // value.community is non-null by type, so it needs obj() but no nullable() wrapper.
            Community.obj().toJson(writer, customScalarAdapters, value.community)
            writer.name("isBookmarkedOnCommunityLevel")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarkedOnCommunityLevel)
        }
    }
}
