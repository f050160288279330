/*
 * Converts the JSON response of the product bookmark toggle mutation into nested Data, Product and
 * WithEvent values, and back. Data reads the "product" object through Product. Product reads the
 * id and an optional "withEvent" object through WithEvent, so reading runs top-down through the
 * three adapters and each one consumes its own object. Each fromJson keeps fields in local
 * variables while selectName matches names, then builds the value after the loop ends. Each toJson
 * writes the same field names in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnEventLevelMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * Adapters for the response data of the ToggleBookmarkProductOnEventLevelMutation operation.
 */
public object ToggleBookmarkProductOnEventLevelMutation_ResponseAdapter {
  /**
   * Adapter for [ToggleBookmarkProductOnEventLevelMutation.Data]
   */
  public object Data : Adapter<ToggleBookmarkProductOnEventLevelMutation.Data> {
    /**
     * The names fromJson matches against; selectName returns a position in this list, so the order
     * here must line up with the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "product"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBookmarkProductOnEventLevelMutation.Data {
      var _product: ToggleBookmarkProductOnEventLevelMutation.Product? = null
      // The loop stops as soon as selectName returns an index outside this list.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Product, so the reader enters the nested JSON object before
          // Product.fromJson and leaves it afterwards.
          0 -> _product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // product is required: if the loop ended without a "product" entry, !! throws a
      // NullPointerException instead of returning Data.
      return ToggleBookmarkProductOnEventLevelMutation.Data(
        product = _product!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleBookmarkProductOnEventLevelMutation.Data
    ) {
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Adapter for [ToggleBookmarkProductOnEventLevelMutation.Product]
   */
  public object Product : Adapter<ToggleBookmarkProductOnEventLevelMutation.Product> {
    /**
     * Index 0 is "id" and index 1 is "withEvent", matching the two when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "withEvent"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBookmarkProductOnEventLevelMutation.Product {
      var _id: String? = null
      var _withEvent: ToggleBookmarkProductOnEventLevelMutation.WithEvent? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ID values go through the adapter that customScalarAdapters holds for GraphQLID and
          // come out as a String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for withEvent. Whether it is null or absent, _withEvent
          // stays null, and it is the only field in these adapters that may be missing.
          1 -> _withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id is required and fails with a NullPointerException if it is absent; withEvent is passed
      // through as it is.
      return ToggleBookmarkProductOnEventLevelMutation.Product(
        id = _id!!,
        withEvent = _withEvent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleBookmarkProductOnEventLevelMutation.Product
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("withEvent")
      // nullable() writes a JSON null when value.withEvent is null, so the "withEvent" key is
      // always present in the output.
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters,
          value.withEvent)
    }
  }

  /**
   * Adapter for [ToggleBookmarkProductOnEventLevelMutation.WithEvent]
   */
  public object WithEvent : Adapter<ToggleBookmarkProductOnEventLevelMutation.WithEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "isBookmarked"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBookmarkProductOnEventLevelMutation.WithEvent {
      var _isBookmarked: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // isBookmarked is required; without it, !! throws a NullPointerException.
      return ToggleBookmarkProductOnEventLevelMutation.WithEvent(
        isBookmarked = _isBookmarked!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleBookmarkProductOnEventLevelMutation.WithEvent
    ) {
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
