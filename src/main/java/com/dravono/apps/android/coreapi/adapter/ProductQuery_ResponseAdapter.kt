/*
 * Maps the JSON response of ProductQuery to and from its data classes. Data reads the single
 * "product" field and hands its object to Product. Product and WithEvent first read their own
 * fields in a loop, then rewind the reader to the start of the same object. Each fragment adapter
 * can then read its fields from that object, so the object is wrapped with obj(true), which
 * buffers it. toJson takes the same path in reverse and writes the fragment fields into the
 * enclosing object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ProductQuery
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfo
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductWithCommunity
import com.dravono.apps.android.coreapi.fragment.ProductWithCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductWithEvent
import com.dravono.apps.android.coreapi.fragment.ProductWithEventImpl_ResponseAdapter

object ProductQuery_ResponseAdapter {
  object Data : Adapter<ProductQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "product"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductQuery.Data {
      var _product: ProductQuery.Product? = null
      while (true) {
        // selectName gives the index of the next key in RESPONSE_NAMES; any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the product object so that Product.fromJson can rewind over it.
          0 -> _product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the response had no "product" key.
      return ProductQuery.Data(
        product = _product!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductQuery.Data
    ) {
      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<ProductQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "media",
      "withEvent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductQuery.Product {
      // The fields stay null until their key is seen, so fields that are required are checked only
      // after the loop.
      var __typename: String? = null
      var media: List<String>? = null
      var withEvent: ProductQuery.WithEvent? = null
      var productBasicInfo: ProductBasicInfo? = null
      var productWithCommunity: ProductWithCommunity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> media = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> withEvent = WithEvent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object. Without it the fragment adapter would start
      // past the last key and find none of its fields.
      reader.rewind()
      productBasicInfo =
          ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)
      // A second rewind is needed because the first fragment read consumed the object again.
      reader.rewind()
      productWithCommunity =
          ProductWithCommunityImpl_ResponseAdapter.ProductWithCommunity.fromJson(reader, customScalarAdapters)
      // __typename and media must have been present, or !! throws; withEvent may legitimately be
      // null.
      return ProductQuery.Product(
        __typename = __typename!!,
        media = media!!,
        withEvent = withEvent,
        productBasicInfo = productBasicInfo,
        productWithCommunity = productWithCommunity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductQuery.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("media")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.media)
      writer.name("withEvent")
      WithEvent.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.withEvent)
      // No writer.name call comes before the fragment writes, so their fields merge into the same
      // JSON object as the keys above.
      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(
          writer = writer,
          customScalarAdapters = customScalarAdapters,
          value = value.productBasicInfo
      )

      ProductWithCommunityImpl_ResponseAdapter.ProductWithCommunity.toJson(
          writer = writer,
          customScalarAdapters = customScalarAdapters,
          value = value.productWithCommunity
      )
    }
  }

  object WithEvent : Adapter<ProductQuery.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The same two-pass read as Product, with one fragment that shares the withEvent object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductQuery.WithEvent {
      var __typename: String? = null
      var productWithEvent: ProductWithEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // WithEvent is read through obj(true), so the object is buffered and can be rewound.
      reader.rewind()
      productWithEvent =
          ProductWithEventImpl_ResponseAdapter.ProductWithEvent.fromJson(reader, customScalarAdapters)
      return ProductQuery.WithEvent(
        __typename = __typename!!,
        productWithEvent = productWithEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductQuery.WithEvent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat into the withEvent object, after __typename.
      ProductWithEventImpl_ResponseAdapter.ProductWithEvent.toJson(
          writer = writer,
          customScalarAdapters = customScalarAdapters,
          value = value.productWithEvent
      )
    }
  }
}
