/*
 * Converts ProductsEventView fragment data to and from JSON, with one adapter for each nested
 * level. The top adapter reads its own three fields, then rewinds the same object so the EventView
 * adapter can read the rest. Category reads the typename first and builds the
 * OnCore_ProductCategory part only when that typename matches. That part in turn rewinds and hands
 * the object to the ProductCategory adapter. Writing follows the same path, merging each nested
 * fragment's fields into the enclosing object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_ViewModeEnum_ResponseAdapter

object ProductsEventViewImpl_ResponseAdapter {
  object ProductsEventView : Adapter<com.dravono.apps.android.coreapi.fragment.ProductsEventView> {
    /**
     * selectName returns a position in this list, so the indices in fromJson's when branches must
     * follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "category",
      "viewMode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductsEventView {
      var __typename: String? = null
      var category: com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category? = null
      var viewMode: Core_ViewModeEnum? = null
      while (true) {
        // Any result other than 0, 1 or 2 ends the loop, so fields are read only while selectName
        // keeps matching names in this list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads category as a nested JSON object with buffering, which is what lets
          // Category.fromJson rewind inside it.
          1 -> category = ProductsEventViewImpl_ResponseAdapter.Category.obj(true).fromJson(reader, customScalarAdapters)
          2 -> viewMode = Core_ViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The EventView fields sit in this same object, so the reader goes back to its start first.
      // Without this, EventView parsing would begin after the fields already consumed above.
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)
      // A missing __typename, category or viewMode makes its !! throw a NullPointerException here
      // instead of yielding a partial object.
      return com.dravono.apps.android.coreapi.fragment.ProductsEventView(
        __typename = __typename!!,
        category = category!!,
        viewMode = viewMode!!,
        eventView = eventView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductsEventView
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      writer.name("category")
      ProductsEventViewImpl_ResponseAdapter.Category.obj(true).toJson(writer, customScalarAdapters,
          value.category)
      writer.name("viewMode")
      Core_ViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.viewMode)

      // No name is written, so EventView's fields are merged into the same object as the three
      // fields above, matching how fromJson reads them.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters,
          value.eventView)
    }
  }

  object Category : Adapter<com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing typename fails here with an IllegalStateException carrying this message, because
      // the type check below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      var onCore_ProductCategory: com.dravono.apps.android.coreapi.fragment.ProductsEventView.OnCore_ProductCategory? = null
      // For a typename of Core_ProductCategory this is true and the part is parsed; for any other
      // typename the part stays null.
      if (possibleTypes("Core_ProductCategory").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The typename was already consumed, so the object is reread from its start for the nested
        // adapter.
        reader.rewind()
        onCore_ProductCategory = ProductsEventViewImpl_ResponseAdapter.OnCore_ProductCategory.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category(
        __typename = __typename!!,
        onCore_ProductCategory = onCore_ProductCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // A null part writes nothing; a present part writes its fields into this same category
      // object, with no key of their own.
      if (value.onCore_ProductCategory != null) {
        ProductsEventViewImpl_ResponseAdapter.OnCore_ProductCategory.toJson(writer, customScalarAdapters,
            value.onCore_ProductCategory)
      }
    }
  }

  object OnCore_ProductCategory : Adapter<com.dravono.apps.android.coreapi.fragment.ProductsEventView.OnCore_ProductCategory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductsEventView.OnCore_ProductCategory {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding gives the whole object, typename included, to the ProductCategory adapter.
      reader.rewind()
      val productCategory = ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ProductsEventView.OnCore_ProductCategory(
        __typename = __typename!!,
        productCategory = productCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductsEventView.OnCore_ProductCategory
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // Written without a name, so the ProductCategory fields share the object with the typename
      // above.
      ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters,
          value.productCategory)
    }
  }
}
