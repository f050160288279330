/*
 * Converts BasicCommunity fragment data between JSON and its Kotlin model. fromJson matches each
 * field name against RESPONSE_NAMES, keeps the value in a local, and builds the model once the
 * object has no more fields. toJson writes the six fields back in that same order. The four
 * display strings may be null, while id and name are required.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
        "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
object BasicCommunityImpl_ResponseAdapter {
  object BasicCommunity : Adapter<com.dravono.apps.android.coreapi.fragment.BasicCommunity> {
    /**
     * The order sets the indexes 0 to 5 that the when in fromJson matches on, so the two must
     * change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("bannerImageUrl", "description", "logoUrl",
        "title", "id", "name")

    /**
     * A field repeated in the JSON keeps its last value; selectName skips unknown fields and
     * returns -1 at the end of the object, which leaves the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicCommunity {
      var bannerImageUrl: String? = null
      var description: String? = null
      var logoUrl: String? = null
      var title: String? = null
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bannerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // id is a custom scalar whose adapter comes from customScalarAdapters by GraphQL type;
          // the result is cast to String.
          4 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
                  customScalarAdapters) as String
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! and name!! throw NullPointerException when either field was absent; for example, a
      // response with only title and name fails at id.
      return com.dravono.apps.android.coreapi.fragment.BasicCommunity(
          bannerImageUrl = bannerImageUrl,
          description = description,
          logoUrl = logoUrl,
          title = title,
          id = id!!,
          name = name!!)
    }

    /**
     * Writes only the fields; beginning and ending the object is left to the caller or to an obj()
     * wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicCommunity,
    ) {
      writer.name("bannerImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
