/*
 * Writes the three ID-list filters of a Core_ProductsFilterInput into a JSON object the caller has
 * already opened; reading one throws IllegalStateException. Each field is written only when it is
 * Optional.Present.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_ProductsFilterInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_ProductsFilterInput_InputAdapter : Adapter<Core_ProductsFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_ProductsFilterInput,
  ) {
    // Unlike the planning filter, nullable() sits between list() and present(), so Present(null)
    // writes "ids":null while Absent leaves the key out. Example: categoryIds set to Present(null)
    // with the others Absent gives only "categoryIds":null.
    if (value.ids is Optional.Present) {
      writer.name("ids")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.ids)
    }

    if (value.categoryIds is Optional.Present) {
      writer.name("categoryIds")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.categoryIds)
    }

    if (value.rootCategoryIds is Optional.Present) {
      writer.name("rootCategoryIds")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.rootCategoryIds)
    }

  }
}
